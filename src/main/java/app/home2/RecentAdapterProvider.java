package app.home2;

/**
 * Lazy factory that creates the recent adapter for the owner.
 */
public final class RecentAdapterProvider implements zc.a_2 {
    public final HomeFragment owner;

    public RecentAdapterProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createRecentAdapter(this.owner);
    }
}
