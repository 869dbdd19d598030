/*
 * Function bound to one view model: each input is cast to String and passed with that view model
 * to HomeViewModel.mapSearchQuery, whose result is returned.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;


public final class SearchQueryMapper implements Function1 {
    public final HomeViewModel viewModel;

    public SearchQueryMapper(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeViewModel.mapSearchQuery(this.viewModel, (String) obj);
    }
}
