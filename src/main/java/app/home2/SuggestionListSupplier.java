/*
 * Zero-argument function returning HomeFragment.getSuggestionList for the captured fragment,
 * recomputed on every invoke rather than cached.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class SuggestionListSupplier implements Function0 {
    public final HomeFragment fragment;

    public SuggestionListSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getSuggestionList(this.fragment);
    }
}
