/*
 * Stateless function that casts its argument to a List and returns HomeFragment.mapBannerList of
 * it; a non-List argument fails with ClassCastException.
 */
package app.home2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BannerListMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        return HomeFragment.mapBannerList(list);
    }
}
