/*
 * Zero-argument function returning HomeFragment.getLatestWords for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class LatestWordsSupplier implements Function0 {
    public final HomeFragment fragment;

    public LatestWordsSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getLatestWords(this.fragment);
    }
}
