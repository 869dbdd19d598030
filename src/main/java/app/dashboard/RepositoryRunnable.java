/*
 * RxJava Action that, each time it runs, passes its stored ReadingViewModel to
 * ReadingViewModel.handleNoContinueLearning.
 */
package app.dashboard;

import io.reactivex.rxjava3.functions.Action;


public final class RepositoryRunnable implements Action {
    public final ReadingViewModel viewModel;

    public RepositoryRunnable(ReadingViewModel readingViewModel) {
        this.viewModel = readingViewModel;
    }

    @Override // Action
    public final void run() {
        ReadingViewModel.handleNoContinueLearning(this.viewModel);
    }
}
