package app.bind;

import rxfunctions.Action;

/**
 * Stops the owner's loading state when a flowable ends.
 */
public final class InitializerTask implements Action {

    public final androidx.lifecycle.w_2 owner;

    public InitializerTask(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingTransformers.stopLoadingFlowable(this.owner);
    }
}
