/*
 * Pushes each frame of a ValueAnimator onto a view, either as its alpha or as an equal X and Y
 * scale, depending on the mode fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0 animates the alpha, any other value animates the scale
    public final int mode;
    public final FadeScaleHost host;

    public FadeScaleUpdateListener(FadeScaleHost fadeScaleHost, int i) {
        this.mode = i;
        this.host = fadeScaleHost;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        FadeScaleHost fadeScaleHost = this.host;
        switch (i) {
            case 0:
                // The host is assigned directly to a FadeScaleTarget, so it is read as one, and
                // its view field is the view that gets animated.
                FadeScaleTarget fadeScaleTarget = fadeScaleHost;
                // getClass() throws a NullPointerException here if the host is null, before any
                // view is touched.
                fadeScaleTarget.getClass();
                // The animator must produce Float values (for example, one made with ofFloat); any
                // other value type fails this cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadeScaleTarget.view.setAlpha(floatValue);
                return;
            default:
                FadeScaleTarget fadeScaleTarget2 = fadeScaleHost;
                fadeScaleTarget2.getClass();
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = fadeScaleTarget2.view;
                // Setting the same value on both axes keeps the view's proportions: 0.5 halves the
                // width and the height alike.
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                return;
        }
    }
}
