package app.home2;

/**
 * Forwards the search empty flag to the owner fragment.
 */
public final class SearchEmptyHandler implements zc.l_2 {
    public final HomeFragment owner;

    public SearchEmptyHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean empty = (Boolean) obj;
        return HomeFragment.onSearchEmptyChanged(this.owner, empty);
    }
}
