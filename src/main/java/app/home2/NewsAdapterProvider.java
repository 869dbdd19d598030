package app.home2;

/**
 * Lazy factory that creates the news adapter for the owner.
 */
public final class NewsAdapterProvider implements zc.a_2 {
    public final HomeFragment owner;

    public NewsAdapterProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createNewsAdapter(this.owner);
    }
}
