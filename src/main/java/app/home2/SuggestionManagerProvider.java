/*
 * Supplier that calls HomeFragment.createSuggestionManager for the held fragment each time it is
 * invoked, with no caching here.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class SuggestionManagerProvider implements Function0 {
    public final HomeFragment owner;

    public SuggestionManagerProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createSuggestionManager(this.owner);
    }
}
