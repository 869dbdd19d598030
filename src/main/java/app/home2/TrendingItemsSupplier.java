/*
 * Zero-argument function returning HomeFragment.getTrendingItems for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class TrendingItemsSupplier implements Function0 {
    public final HomeFragment fragment;

    public TrendingItemsSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getTrendingItems(this.fragment);
    }
}
