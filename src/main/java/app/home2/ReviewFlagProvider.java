package app.home2;

/**
 * Lazy factory for the review flag built from the owner fragment.
 */
public final class ReviewFlagProvider implements zc.a_2 {
    public final HomeFragment owner;

    public ReviewFlagProvider(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return HomeFragment.createReviewFlag(this.owner);
    }
}
