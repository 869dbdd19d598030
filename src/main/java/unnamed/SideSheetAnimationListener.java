/*
 * Update listener for a side sheet margin animation. On each frame it passes the animated
 * fraction, startMargin and 0 to AnimationUtils2.lerp and applies the result to layoutParams
 * through behavior.a.applyMargin.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup.MarginLayoutParams layoutParams;

    public final View contentView;

    public final SideSheetBehavior behavior;

    public final int startMargin;

    public SideSheetAnimationListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams layoutParams, int startMargin, View contentView) {
        this.behavior = behavior;
        this.layoutParams = layoutParams;
        this.startMargin = startMargin;
        this.contentView = contentView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.behavior.a.applyMargin(this.layoutParams, AnimationUtils2.lerp(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Changing the layout params alone doesn't re-measure the view; requestLayout makes the
        // new margin take effect in the next layout pass.
        this.contentView.requestLayout();
    }

}
