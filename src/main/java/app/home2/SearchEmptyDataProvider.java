/*
 * Supplier that calls HomeFragment.createSearchEmptyData for the held fragment on every invoke,
 * with no caching here.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class SearchEmptyDataProvider implements Function0 {
    public final HomeFragment owner;

    public SearchEmptyDataProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createSearchEmptyData(this.owner);
    }
}
