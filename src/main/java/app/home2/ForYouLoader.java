/*
 * Callable that returns HomeViewModel.loadForYou for the captured WidgetInputSnapshot; the work
 * runs on whichever thread calls call, not at construction.
 */
package app.home2;

import java.util.concurrent.Callable;
import unnamed.HomeViewModel;

public final class ForYouLoader implements Callable {
    public final HomeViewModel.WidgetInputSnapshot viewModel;

    public ForYouLoader(HomeViewModel.WidgetInputSnapshot viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call() {
        return HomeViewModel.loadForYou(this.viewModel);
    }
}
