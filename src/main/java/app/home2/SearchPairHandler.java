/*
 * Function that casts its argument to kc.p_2 and passes it with the held HomeViewModel to
 * HomeViewModel.handleSearchPair, returning that call's result.
 */
package app.home2;

import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class SearchPairHandler implements Function1 {
    public final HomeViewModel viewModel;

    public SearchPairHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kc.p_2 pair = (kc.p_2) obj;
        return HomeViewModel.handleSearchPair(this.viewModel, pair);
    }
}
