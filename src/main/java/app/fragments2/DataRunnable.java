/*
 * Rx Action that holds one ListeningViewModel, and each run calls ListeningViewModel.refresh on
 * it, so the same instance is refreshed however often it fires.
 */
package app.fragments2;

import io.reactivex.rxjava3.functions.Action;

public final class DataRunnable implements Action {
    public final ListeningViewModel viewModel;

    public DataRunnable(ListeningViewModel listeningViewModel) {
        this.viewModel = listeningViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        ListeningViewModel.refresh(this.viewModel);
    }
}
