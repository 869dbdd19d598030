/*
 * Callable that returns HomeViewModel.loadRecentLearning for the WidgetInputSnapshot captured at
 * construction; the work runs only when call is invoked.
 */
package app.home2;

import java.util.concurrent.Callable;
import unnamed.HomeViewModel;

public final class RecentLearningLoader implements Callable {
    public final HomeViewModel.WidgetInputSnapshot viewModel;

    public RecentLearningLoader(HomeViewModel.WidgetInputSnapshot viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        return HomeViewModel.loadRecentLearning(this.viewModel);
    }
}
