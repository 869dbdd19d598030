package app.bind;

import rxfunctions.Action;

/**
 * Stops the owner's action-loading state.
 */
public final class FinalizerTask implements Action {

    public final androidx.lifecycle.w_2 owner;

    public FinalizerTask(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingTransformers.stopLoadingAction(this.owner);
    }
}
