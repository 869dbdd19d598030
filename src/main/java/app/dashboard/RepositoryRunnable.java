package app.dashboard;

import Db.a_2;

/**
 * Completion action telling the view model there is no continue-learning item.
 */
public final class RepositoryRunnable implements a_2 {
    public final ReadingViewModel viewModel;

    public RepositoryRunnable(ReadingViewModel readingViewModel) {
        this.viewModel = readingViewModel;
    }

    @Override // Db.a_2
    public final void run() {
        ReadingViewModel.handleNoContinueLearning(this.viewModel);
    }
}
