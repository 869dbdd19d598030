/*
 * On the first request with a positive count, emits one fixed value and then completes. The
 * emitted flag blocks any repeat, and cancel does nothing.
 */
package unnamed;

import org.reactivestreams.Subscription;

/**
 * Represents a constant scalar value and requests are satisfied immediately.
 *
 */
public final class SingleValueSubscription implements Subscription {
    public final Object value;
    public final FlowSubscriber subscriber;
    
    public boolean emitted;

    public SingleValueSubscription(FlowSubscriber subscriber, Object value) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        // A zero or negative request is ignored, not reported as an error.
        if (n <= 0) {
            return;
        }
        if (!emitted) {
            // The flag is set before onNext, so a request made from inside onNext cannot emit
            // again.
            emitted = true;
            FlowSubscriber flowSubscriber = subscriber;
            flowSubscriber.onNext(value);
            flowSubscriber.onComplete();
        }
    }

    @Override
    public void cancel() {
        /* ignored */
    }
}
