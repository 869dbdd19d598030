/*
 * Two-argument function bound to one fragment: the first argument is cast to SavedWord, the second
 * to String, and HomeFragment.handleSearchResult's result for them is returned.
 */
package app.home2;


import unnamed.SavedWord;
import kotlin.jvm.functions.Function2;

public final class HomeSearchHandler implements Function2 {
    public final HomeFragment fragment;

    public HomeSearchHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return HomeFragment.handleSearchResult(this.fragment, (SavedWord) obj, (String) obj2);
    }
}
