/*
 * Callback that casts its argument to a List and forwards it with the held fragment to
 * HomeFragment.onRecentList, returning that result.
 */
package app.home2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RecentListHandler implements Function1 {
    public final HomeFragment owner;

    public RecentListHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return HomeFragment.onRecentList(this.owner, list);
    }
}
