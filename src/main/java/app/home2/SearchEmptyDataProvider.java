package app.home2;

/**
 * Lazy factory for the empty search data shown by the owner.
 */
public final class SearchEmptyDataProvider implements zc.a_2 {
    public final HomeFragment owner;

    public SearchEmptyDataProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createSearchEmptyData(this.owner);
    }
}
