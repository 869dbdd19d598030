/*
 * Callback that casts the selected value to HomeBanner and passes it with the held fragment to
 * HomeFragment.onBannerSelected, returning that call's result.
 */
package app.home2;

import app.home2.model.HomeBanner;
import kotlin.jvm.functions.Function1;

public final class BannerSelectedHandler implements Function1 {
    public final HomeFragment owner;

    public BannerSelectedHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeBanner banner = (HomeBanner) obj;
        return HomeFragment.onBannerSelected(this.owner, banner);
    }
}
