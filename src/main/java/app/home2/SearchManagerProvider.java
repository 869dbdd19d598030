package app.home2;

/**
 * Lazy factory; the search manager is created from the owner fragment when invoked.
 */
public final class SearchManagerProvider implements zc.a_2 {
    public final HomeFragment owner;

    public SearchManagerProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createSearchManager(this.owner);
    }
}
