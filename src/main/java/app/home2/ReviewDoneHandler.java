/*
 * Callback that casts its argument to Boolean and forwards it with the held fragment to
 * HomeFragment.onReviewDoneChanged, returning that result.
 */
package app.home2;

import kotlin.jvm.functions.Function1;

public final class ReviewDoneHandler implements Function1 {
    public final HomeFragment owner;

    public ReviewDoneHandler(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean done = (Boolean) obj;
        return HomeFragment.onReviewDoneChanged(this.owner, done);
    }
}
