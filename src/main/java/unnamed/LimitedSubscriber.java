/*
 * Passes at most limit items from an upstream flow to a downstream subscriber, then cancels
 * upstream and completes downstream. The inherited AtomicBoolean records whether downstream has
 * made its first request, so that one request covering the whole limit can be widened to an
 * unbounded upstream request. The remaining and done fields are plain fields, changed only inside
 * the signal methods.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LimitedSubscriber extends AtomicBoolean implements FlowConsumer, FlowSubscription {

    private static final long serialVersionUID = -5636543848937116287L;

    /**
     * The actual subscriber to forward events to.
     */
    public final FlowSubscriber downstream;

    /**
     * The maximum number of events.
     */
    public final long limit;

    /**
     * The number of events left.
     */
    public long remaining;

    /**
     * The upstream's Subscription.
     */
    public FlowSubscription upstream;

    /**
     * Indicates upstream has terminated (optimization)
     */
    public boolean done;

    /**
     * Constructor that wraps an actual subscriber.
     *
     * @param actual    the actual subscriber
     * @param limit     the limit of events to emit
     */
    public LimitedSubscriber(FlowSubscriber actual, long limit) {
        this.downstream = actual;
        this.limit = limit;
        this.remaining = limit;
    }

    @Override
    public void onSubscribe(FlowSubscription subscription) {
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;

            long localLimit = this.limit;
            FlowSubscriber localDownstream = this.downstream;

            // A zero limit cancels straight away and completes downstream without ever handing it
            // this subscription.
            if (localLimit == 0L) {
                subscription.cancel();
                done = true;
                EmptyFlows.complete(localDownstream);
            } else {
                localDownstream.onSubscribe(this);
            }
        }
    }

    @Override
    public void onNext(Object value) {
        if (!done) {
            // The counter drops even when nothing is forwarded; with limit 2, r is 2 for the first
            // item and 1 for the second, which is forwarded and then ends the flow.
            long r = remaining;
            remaining = r - 1;
            if (r > 0L) {
                boolean stop = r == 1;
                downstream.onNext(value);
                if (stop) {
                    upstream.cancel();
                    onComplete();
                }
            }
        }
    }


    @Override
    public void onError(Throwable t) {
        if (!done) {
            done = true;
            upstream.cancel();
            downstream.onError(t);
        } else {
            // Errors after termination cannot reach downstream, so they go to
            // Analytics4.reportError.
            Analytics4.reportError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionChecks.validateRequest(n)) {
            // Only the first request can be widened: with limit 5, a first request of 10 asks
            // upstream for Long.MAX_VALUE because onNext stops at 5 anyway, while a first request
            // of 3 sets the flag and is passed on as 3.
            if (!get() && compareAndSet(false, true)) {
                if (n >= limit) {
                    upstream.request(Long.MAX_VALUE); // no need to track
                    return;
                }
            }
            upstream.request(n);
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

}
