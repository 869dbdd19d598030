package app.home2;

/**
 * Passes each search pair to the view model for handling.
 */
public final class SearchPairHandler implements zc.l_2 {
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
