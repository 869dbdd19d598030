/*
 * Function bound to one fragment: each input is cast to ForYouItem and passed with that fragment
 * to HomeFragment.mapForYouItem, whose result is returned.
 */
package app.home2;


import app.home2.model.ForYouItem;
import kotlin.jvm.functions.Function1;

public final class HomeResultMapper implements Function1 {
    public final HomeFragment fragment;

    public HomeResultMapper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeFragment.mapForYouItem(this.fragment, (ForYouItem) obj);
    }
}
