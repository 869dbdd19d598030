/*
 * Animator update listener that moves and fades an ExpandableRow together, interpolating both
 * values linearly from the animation's fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FadeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableRow target;
    public final float startY;
    public final float deltaY;
    public final float startAlpha;
    public final float deltaAlpha;

    public FadeAnimationListener(ExpandableRow container, float startY, float deltaY, float startAlpha, float deltaAlpha) {
        this.target = container;
        this.startY = startY;
        this.deltaY = deltaY;
        this.startAlpha = startAlpha;
        this.deltaAlpha = deltaAlpha;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animValue) {
        // Each value is start plus fraction times delta. With startY 0, deltaY 100 and fraction
        // 0.25 the offset is 25, and startAlpha 1 with deltaAlpha -1 gives alpha 0.75.
        float moveer = (animValue.getAnimatedFraction() * this.deltaY) + this.startY;
        float alphaer = (animValue.getAnimatedFraction() * this.deltaAlpha) + this.startAlpha;
        this.target.applyOffset(moveer);
        this.target.fadeView.setAlpha(alphaer);
    }
}
