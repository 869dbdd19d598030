/*
 * Supplier that calls HomeFragment.createRecentAdapter for the held fragment each time it is
 * invoked, with no caching here.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class RecentAdapterProvider implements Function0 {
    public final HomeFragment owner;

    public RecentAdapterProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createRecentAdapter(this.owner);
    }
}
