/*
 * RxJava consumer that passes each emitted value, together with its captured callback, to
 * HomeViewModel.deliverReview; the consumer itself does no processing of the value.
 */
package app.home2;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import unnamed.HomeViewModel;

public final class DeliverReviewConsumer implements Consumer {
    public final Function1 callback;

    public DeliverReviewConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        HomeViewModel.deliverReview(this.callback, obj);
    }
}
