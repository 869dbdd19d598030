/*
 * Turns animator start and end events into visibility-state changes on a
 * ControlsVisibilityController, and posts the controller's deferred VisibilityTask once an
 * animation ends. Every start sets state 3, whatever the kind. On end, kind 0 sets state 1 and any
 * other kind sets state 2. The controller owns the pendingUpdate flag and pendingTask. This
 * listener only reads them, posts the task through the PlaybackView and clears the flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    /**
     * Chooses the end state: 0 gives state 1, and any other value gives state 2.
     */
    public final int kind;
    public final ControlsVisibilityController owner;
    public final PlaybackView handler;

    public AnimationStateListener(ControlsVisibilityController controlsVisibilityController, PlaybackView playbackView, int kind) {
        super();
        this.kind = kind;
        this.owner = controlsVisibilityController;
        this.handler = playbackView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                ControlsVisibilityController controller = this.owner;
                controller.setVisibilityState(1);
                // The state is set before the deferred task is posted, so the task runs once the
                // controller already holds its settled state. Clearing the flag afterwards keeps a
                // later end event from posting the same task a second time.
                if (controller.pendingUpdate) {
                    VisibilityTask visibilityTask = (VisibilityTask) controller.pendingTask;
                    this.handler.post(visibilityTask);
                    controller.pendingUpdate = false;
                    return;
                }
                return;
            }
            case 1: {
                ControlsVisibilityController controller = this.owner;
                controller.setVisibilityState(2);
                if (controller.pendingUpdate) {
                    VisibilityTask visibilityTask = (VisibilityTask) controller.pendingTask;
                    this.handler.post(visibilityTask);
                    controller.pendingUpdate = false;
                    return;
                }
                return;
            }
            default: {
                ControlsVisibilityController controller = this.owner;
                controller.setVisibilityState(2);
                if (controller.pendingUpdate) {
                    VisibilityTask visibilityTask = (VisibilityTask) controller.pendingTask;
                    this.handler.post(visibilityTask);
                    controller.pendingUpdate = false;
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                this.owner.setVisibilityState(3);
                return;
            case 1:
                this.owner.setVisibilityState(3);
                return;
            default:
                this.owner.setVisibilityState(3);
                return;
        }
    }
}
