/*
 * Callback that casts its argument to Integer and forwards it with the held fragment to
 * HomeFragment.onReviewCountChanged; a null passes the cast unchanged.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class ReviewCountHandler implements Function1 {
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
