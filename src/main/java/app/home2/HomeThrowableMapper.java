/*
 * Function bound to one view model: each input is cast to Throwable and passed with that view
 * model to HomeViewModel.mapSearchError, whose result is returned.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;


public final class HomeThrowableMapper implements Function1 {
    public final HomeViewModel viewModel;

    public HomeThrowableMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapSearchError(this.viewModel, (Throwable) obj);
    }
}
