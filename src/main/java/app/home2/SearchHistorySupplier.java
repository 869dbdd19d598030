/*
 * Zero-argument function returning HomeFragment.getSearchHistory for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class SearchHistorySupplier implements Function0 {
    public final HomeFragment fragment;

    public SearchHistorySupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getSearchHistory(this.fragment);
    }
}
