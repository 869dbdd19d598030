/*
 * On each animator frame, pushes the animated progress into a shared DrawableState and the
 * drawable, then asks the drawable to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimatedDrawable drawable;
  public final DrawableState state;

  public DrawableAnimatorListener(AnimatedDrawable drawable, DrawableState state) {
    this.drawable = drawable;
    this.state = state;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Float values. Any other type makes this cast throw
    // ClassCastException.
    float progress = (Float) valueAnimator.getAnimatedValue();
    AnimatedDrawable.updateState(progress, state);
    drawable.applyProgress(progress, state, false);
    // Invalidation comes after both updates so that the redraw sees the new state.
    drawable.invalidateSelf();
  }
}
