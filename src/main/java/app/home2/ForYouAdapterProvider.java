/*
 * Supplier that calls HomeFragment.createForYouAdapter for the held fragment each time it is
 * invoked; nothing is cached here.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class ForYouAdapterProvider implements Function0 {
    public final HomeFragment owner;

    public ForYouAdapterProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createForYouAdapter(this.owner);
    }
}
