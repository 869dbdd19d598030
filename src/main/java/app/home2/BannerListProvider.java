package app.home2;

/**
 * Lazy factory that builds the banner list for the owner.
 */
public final class BannerListProvider implements zc.a_2 {
    public final HomeFragment owner;

    public BannerListProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createBannerList(this.owner);
    }
}
