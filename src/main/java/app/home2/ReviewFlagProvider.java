/*
 * Supplier that calls HomeFragment.createReviewFlag for the held fragment each time it is invoked,
 * without caching.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

public final class ReviewFlagProvider implements Function0 {
    public final HomeFragment owner;

    public ReviewFlagProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createReviewFlag(this.owner);
    }
}
