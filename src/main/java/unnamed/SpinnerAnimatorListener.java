/*
 * Handles repeat cycles of a spinner animation on an ArcDrawable: each repeat records the arc's
 * trim and rotation as starting values, moves to the next color and counts a rotation, while a
 * pending finish restarts the animator instead.
 */
package unnamed;

import android.animation.Animator;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {

    public final ArcDrawable owner;
    public final ArcState state;

    public SpinnerAnimatorListener(ArcDrawable m, ArcState p) {
        this.owner = m;
        this.state = p;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.rotationCount = 0.0f;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        ArcDrawable m = this.owner;
        ArcState p = this.state;
        ArcDrawable.applyTransformation(m, 1.0f, p, true);
        p.startingStartTrim = p.startTrim;
        p.startingEndTrim = p.endTrim;
        p.startingRotation = p.rotation;
        // The index wraps around: with three colors, index 2 goes back to 0.
        p.currentColor = p.colors[(p.colorIndex = (p.colorIndex + 1) % p.colors.length)];
        if (m.finishing) {
            m.finishing = false;
            // A pending finish restarts the animator and returns before rotationCount is raised
            // for that cycle.
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            return;
        }
        m.rotationCount += 1.0f;
    }
}
