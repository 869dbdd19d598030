package app.home2;

/**
 * Forwards the review count; a non-Integer argument fails the cast.
 */
public final class ReviewCountHandler implements zc.l_2 {
    public final HomeFragment owner;

    public ReviewCountHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer count = (Integer) obj;
        return HomeFragment.onReviewCountChanged(this.owner, count);
    }
}
