/*
 * Tracks a show or hide animation for a VisibilityHost. On start it applies visibility 0 with the
 * flag and records the animator. On end it clears that state and, unless the animation was
 * cancelled, applies the final visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final VisibilityHost host;
    public final boolean visible;

    public VisibilityAnimatorListener(VisibilityHost visibilityHost, boolean z) {
        this.host = visibilityHost;
        this.visible = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        VisibilityHost visibilityHost = this.host;
        // State is reset even after a cancel, so the host never keeps a finished animator.
        visibilityHost.animationState = 0;
        visibilityHost.currentAnimator = null;
        if (this.cancelled) {
            return;
        }
        UserVisibilityImageButton userVisibilityImageButton = visibilityHost.view;
        boolean z = this.visible;
        // visible true gives 8 (View.GONE) and false gives 4 (View.INVISIBLE); the chosen value
        // goes to applyVisibility together with the flag.
        int i2 = z ? 8 : 4;
        userVisibilityImageButton.applyVisibility(i2, z);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        VisibilityHost visibilityHost = this.host;
        visibilityHost.view.applyVisibility(0, this.visible);
        visibilityHost.animationState = 1;
        visibilityHost.currentAnimator = animator;
        // cancelled is reset at start, so a reused listener does not skip its next end.
        this.cancelled = false;
    }
}
