/*
 * Base for RxJava fusable queues that keep their state in an AtomicInteger and reject offer with
 * UnsupportedOperationException; subclasses supply the remaining queue methods.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueFuseable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicInteger extends AtomicInteger implements QueueFuseable {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
