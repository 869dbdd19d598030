package app.home2;

/**
 * Lazy factory that creates the for-you adapter for the owner.
 */
public final class ForYouAdapterProvider implements zc.a_2 {
    public final HomeFragment owner;

    public ForYouAdapterProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createForYouAdapter(this.owner);
    }
}
