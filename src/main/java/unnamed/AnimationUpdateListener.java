/*
 * Drives two kinds of animator updates from one listener, chosen by mode: mode 0 recolors an arc
 * drawable and advances it to a float fraction, and any other mode resizes an expandable row's
 * content view to an integer height.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final Object params;

    public AnimationUpdateListener(int mode, Object target, Object params) {
        this.mode = mode;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                // Mode 0 needs a float-valued animator, or the cast fails at runtime; the color is
                // updated from the state before progress is applied, and invalidateSelf asks for a
                // redraw.
                float progress = (Float) animation.getAnimatedValue();
                ArcDrawable arcDrawable = (ArcDrawable) this.target;
                ArcState arcState = (ArcState) this.params;
                ArcDrawable.updateColor(progress, arcState);
                ArcDrawable.applyProgress(arcDrawable, progress, arcState, false);
                arcDrawable.invalidateSelf();
                break;
            default:
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) this.params;
                // Other modes expect an Integer-valued animator; the shared LayoutParams object is
                // changed in place and then set again so the view lays itself out at the new
                // height.
                layoutParams.height = ((Integer) animation.getAnimatedValue()).intValue();
                ((ExpandableRow) this.target).contentView.setLayoutParams(layoutParams);
                break;
        }
    }
}
