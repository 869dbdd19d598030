package app.home2;

import java.util.List;

/**
 * Forwards the banners list to the owner; the cast requires a List argument.
 */
public final class BannersListHandler implements zc.l_2 {
    public final HomeFragment owner;

    public BannersListHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return HomeFragment.onBannersList(this.owner, list);
    }
}
