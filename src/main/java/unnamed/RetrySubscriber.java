/*
 * Forwards items and completion straight downstream and, on an error, resubscribes to the source
 * while the retry budget lasts and the predicate accepts the error. The inherited AtomicInteger
 * counts pending drain requests, and the subscription arbiter carries the subscription across each
 * resubscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber extends AtomicInteger
implements FlowableSubscriber {

    private static final long serialVersionUID = -7098360935104053232L;

    public final FlowSubscriber downstream;

    public final SubscriptionArbiter upstream;

    public final SubscriptionDrainer drainer;

    public final ItemFilter predicate;

    /**
     * Retries left; Long.MAX_VALUE means unlimited and is never decremented.
     */
    public long remaining;

    /**
     * Items delivered since the last resubscription, handed to the arbiter and reset in drain.
     */
    public long produced;

    public RetrySubscriber(FlowSubscriber downstream, long count, ErrorPredicate predicate,
            SubscriptionArbiter upstream, SubscriptionDrainer drainer) {
        this.downstream = downstream;
        this.upstream = upstream;
        this.drainer = drainer;
        this.predicate = predicate;
        this.remaining = count;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        upstream.replace(s);
    }

    @Override
    public final void onNext(Object t) {
        produced++;

        downstream.onNext(t);
    }

    /**
     * Resubscribes to the source, first crediting the items delivered so far to the arbiter.
     * Calls arriving while a resubscription is in progress are merged into the running loop.
     */
    public final void drain() {
        // Only the caller that moves the counter off zero runs the loop; concurrent calls just
        // increment it, and addAndGet(-missed) repeats the loop once per batch of such calls
        // before exiting at zero.
        if (getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (upstream.cancelled) {
                    return;
                }
                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    upstream.produced(p);
                }
                drainer.subscribe(this);
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    @Override
    public final void onError(Throwable t) {
        long s = remaining;
        if (s != Long.MAX_VALUE) {
            remaining = s - 1;
        }
        FlowSubscriber downstream = this.downstream;
        // With count 2, the first two errors (s = 2, then s = 1) retry and the third (s = 0) goes
        // downstream.
        if (s == 0) {
            downstream.onError(t);
            return;
        }
        boolean b;

        try {
            b = predicate.test(t);
        } catch (Throwable e1) {
            MediaUtils.rethrowFatal(e1);
            downstream.onError(new CompositeException(t, e1));
            return;
        }
        if (!b) {
            downstream.onError(t);
            return;
        }
        drain();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
