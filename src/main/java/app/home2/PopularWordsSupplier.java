/*
 * Zero-argument function returning HomeFragment.getPopularWords for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class PopularWordsSupplier implements Function0 {
    public final HomeFragment fragment;

    public PopularWordsSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getPopularWords(this.fragment);
    }
}
