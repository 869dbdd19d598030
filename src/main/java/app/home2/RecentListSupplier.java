/*
 * Zero-argument function returning HomeFragment.getRecentList for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class RecentListSupplier implements Function0 {
    public final HomeFragment fragment;

    public RecentListSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getRecentList(this.fragment);
    }
}
