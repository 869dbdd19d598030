/*
 * Zero-argument function returning HomeFragment.getEmptyItems for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class EmptyItemsSupplier implements Function0 {
    public final HomeFragment fragment;

    public EmptyItemsSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getEmptyItems(this.fragment);
    }
}
