package app.home2;

/**
 * Forwards the search loading flag to the owner fragment.
 */
public final class SearchLoadingHandler implements zc.l_2 {
    public final HomeFragment owner;

    public SearchLoadingHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean loading = (Boolean) obj;
        return HomeFragment.onSearchLoading(this.owner, loading);
    }
}
