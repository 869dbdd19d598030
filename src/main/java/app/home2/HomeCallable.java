/*
 * Callable that runs HomeViewModel.loadRecentLearning on the captured view model when called, on
 * the calling thread, and returns its result.
 */
package app.home2;

import java.util.concurrent.Callable;
import unnamed.HomeViewModel;

public final class HomeCallable implements Callable {
    public final HomeViewModel viewModel;

    public HomeCallable(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        return HomeViewModel.loadRecentLearning(this.viewModel);
    }
}
