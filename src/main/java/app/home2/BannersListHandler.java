/*
 * Callback that casts its argument to a List and hands it with the held fragment to
 * HomeFragment.onBannersList, returning that call's result.
 */
package app.home2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BannersListHandler implements Function1 {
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
