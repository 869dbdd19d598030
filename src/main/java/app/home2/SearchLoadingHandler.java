/*
 * Callback that casts its argument to Boolean and forwards it with the held fragment to
 * HomeFragment.onSearchLoading, returning that result.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class SearchLoadingHandler implements Function1 {
    public final HomeFragment owner;

    public SearchLoadingHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean loading = (Boolean) obj;
        return HomeFragment.onSearchLoading(this.owner, loading);
    }
}
