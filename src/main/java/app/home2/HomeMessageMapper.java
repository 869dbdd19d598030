/*
 * Function bound to one fragment: each input is cast to SavedWord and passed to
 * HomeFragment.toListItem, whose result is returned as is.
 */
package app.home2;


import unnamed.SavedWord;
import kotlin.jvm.functions.Function1;

public final class HomeMessageMapper implements Function1 {
    public final HomeFragment fragment;

    public HomeMessageMapper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        return HomeFragment.toListItem(this.fragment, (SavedWord) obj);
    }
}
