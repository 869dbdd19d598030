/*
 * Supplier that calls HomeFragment.createBannerList for the held fragment on every invoke and does
 * not cache the result.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class BannerListProvider implements Function0 {
    public final HomeFragment owner;

    public BannerListProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createBannerList(this.owner);
    }
}
