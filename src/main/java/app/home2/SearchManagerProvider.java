/*
 * Supplier that calls HomeFragment.createSearchManager for the held fragment each time it is
 * invoked, with no caching here.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class SearchManagerProvider implements Function0 {
    public final HomeFragment owner;

    public SearchManagerProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createSearchManager(this.owner);
    }
}
