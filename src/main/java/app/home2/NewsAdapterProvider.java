/*
 * Supplier that calls HomeFragment.createNewsAdapter for the held fragment each time it is
 * invoked, with no caching.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class NewsAdapterProvider implements Function0 {
    public final HomeFragment owner;

    public NewsAdapterProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createNewsAdapter(this.owner);
    }
}
