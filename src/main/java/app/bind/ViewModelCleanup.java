package app.bind;

import rxfunctions.Action;

/**
 * Stops the owner's loading state when a completable ends.
 */
public final class ViewModelCleanup implements Action {

    public final androidx.lifecycle.w_2 owner;

    public ViewModelCleanup(androidx.lifecycle.w_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingTransformers.stopLoadingCompletable(this.owner);
    }
}
