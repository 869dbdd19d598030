/*
 * Callback that casts its argument to a List and forwards it with the held fragment to
 * HomeFragment.onNewsList, returning that result.
 */
package app.home2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class NewsListHandler implements Function1 {
    public final HomeFragment owner;

    public NewsListHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return HomeFragment.onNewsList(this.owner, list);
    }
}
