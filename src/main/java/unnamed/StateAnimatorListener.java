/*
 * Drives the state of ControlsVisibilityController from animator callbacks. Every start sets state
 * 3. An end sets state 1 for animationState 0 and state 2 for any other value, then runs any
 * pending action that the owner has flagged.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StateAnimatorListener extends AnimatorListenerAdapter {
    public final int animationState;
    public final ControlsVisibilityController owner;
    public final ControlsLayout handler;

    public StateAnimatorListener(ControlsVisibilityController controlsVisibilityController, ControlsLayout handler, int state) {
        super();
        this.animationState = state;
        this.owner = controlsVisibilityController;
        this.handler = handler;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // For example, the end of an animation created with state 0 calls updateState(1), while
        // state 1 or 5 calls updateState(2).
        switch (animationState) {
            case 0:
                owner.updateState(1);
                if (owner.hasPendingAction) {
                    PendingControlsAction pendingOperation = (PendingControlsAction) owner.pendingAction;
                    // The action is posted to the handler's queue rather than run inside the
                    // callback. Clearing the flag afterwards means one end posts it only once.
                    // pendingAction must be a PendingControlsAction, or the cast throws.
                    handler.post(pendingOperation);
                    owner.hasPendingAction = false;
                }
                break;
            case 1:
                owner.updateState(2);
                if (owner.hasPendingAction) {
                    PendingControlsAction pendingOperation = (PendingControlsAction) owner.pendingAction;
                    handler.post(pendingOperation);
                    owner.hasPendingAction = false;
                }
                break;
            default:
                owner.updateState(2);
                if (owner.hasPendingAction) {
                    PendingControlsAction pendingOperation = (PendingControlsAction) owner.pendingAction;
                    handler.post(pendingOperation);
                    owner.hasPendingAction = false;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // All three branches do the same thing, so the start of any animation sets state 3.
        switch (animationState) {
            case 0:
                owner.updateState(3);
                break;
            case 1:
                owner.updateState(3);
                break;
            default:
                owner.updateState(3);
                break;
        }
    }
}
