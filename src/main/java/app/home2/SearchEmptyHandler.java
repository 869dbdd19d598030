/*
 * Callback that casts its argument to Boolean and forwards it with the held fragment to
 * HomeFragment.onSearchEmptyChanged, returning that result.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class SearchEmptyHandler implements Function1 {
    public final HomeFragment owner;

    public SearchEmptyHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean empty = (Boolean) obj;
        return HomeFragment.onSearchEmptyChanged(this.owner, empty);
    }
}
