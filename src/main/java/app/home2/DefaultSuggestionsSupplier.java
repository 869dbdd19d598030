/*
 * Zero-argument function that calls HomeFragment.getDefaultSuggestions for the captured fragment
 * on every invoke and returns that result unchanged, with no caching.
 */
package app.home2;

import kotlin.jvm.functions.Function0;


public final class DefaultSuggestionsSupplier implements Function0 {
    public final HomeFragment fragment;

    public DefaultSuggestionsSupplier(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.getDefaultSuggestions(this.fragment);
    }
}
