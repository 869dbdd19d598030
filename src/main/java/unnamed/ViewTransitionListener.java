/*
 * Animator update listener that on every frame hands the animator's interpolated fraction, with
 * the start and end views, to transition.apply, so the transition updates both views for that
 * point in the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransition transition;
    public final View startView;
    public final View endView;

    public ViewTransitionListener(ViewTransition transition, View startView, View endView) {
        this.transition = transition;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.transition.apply(this.startView, this.endView, valueAnimator.getAnimatedFraction());
    }
}
