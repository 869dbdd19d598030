/*
 * Reactive Streams subscriber wrapper that serializes calls to the downstream subscriber, using
 * its own AtomicInteger value as a work-in-progress counter. Errors are collected in an
 * ErrorQueue, and demand that arrives before the upstream subscription is stored is buffered in
 * requested and forwarded once setOnce succeeds. Breaches of rules §2.12 and §3.9 are turned into
 * errors sent downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards signals to the downstream subscriber one at a time; the terminal
 * signal is delivered by whichever call finishes last.
 */
public final class SerialDrainSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {
    private static final long serialVersionUID = -4945028590049415624L;
    public final FlowSubscriber actual;
    public final ErrorQueue errors;
    /**
     * Set by either terminal signal; from then on cancel does nothing.
     */
    public volatile boolean done;
    /**
     * Demand gathered while subscription is still empty; it is drained in onSubscribe.
     */
    public final AtomicLong requested;
    public final AtomicReference subscription;
    /**
     * Guards onSubscribe so only the first call is accepted.
     */
    public final AtomicBoolean subscribed;

    public SerialDrainSubscriber(FlowSubscriber actual) {
        this.actual = actual;
        this.errors = new ErrorQueue();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference();
        this.subscribed = new AtomicBoolean();
    }

    @Override
    public final void onNext(Object item) {
        // Runs only when no other signal holds the counter; an item arriving during a terminal
        // call is dropped, not queued.
        if (get() == 0 && compareAndSet(0, 1)) {
            FlowSubscriber flowSubscriber = this.actual;
            flowSubscriber.onNext(item);
            // A nonzero result means onComplete or onError incremented the counter during
            // delivery, so this thread emits the terminal signal they deferred.
            if (decrementAndGet() != 0) {
                ErrorQueue errorQueue = this.errors;
                // A null result from terminate is treated as normal completion.
                Throwable terminate = ErrorHelper.terminate(errorQueue);
                if (terminate != null) {
                    flowSubscriber.onError(terminate);
                } else {
                    flowSubscriber.onComplete();
                }
            }
        }
    }

    @Override
    public final void cancel() {
        if (!this.done) {
            SubscriptionHelper.cancel(this.subscription);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (this.subscribed.compareAndSet(false, true)) {
            // The downstream receives this wrapper before the upstream is stored, so any request
            // it makes here goes through request(); the backlog is therefore read only after
            // setOnce.
            this.actual.onSubscribe(this);
            if (SubscriptionHelper.setOnce(this.subscription, subscription)) {
                // Pass on any demand that arrived before the upstream was set.
                long andSet = this.requested.getAndSet(0);
                if (andSet != 0) {
                    subscription.request(andSet);
                    return;
                }
                return;
            }
            return;
        }
        // On a repeated onSubscribe, the new subscription and the current upstream are both
        // cancelled and a rule-violation error goes downstream.
        subscription.cancel();
        cancel();
        onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
    }

    @Override
    public final void onComplete() {
        this.done = true;
        FlowSubscriber flowSubscriber = this.actual;
        ErrorQueue errorQueue = this.errors;
        // A zero result means no onNext is delivering, so termination happens now; otherwise the
        // running onNext sees the increment and terminates.
        if (getAndIncrement() == 0) {
            Throwable terminate = ErrorHelper.terminate(errorQueue);
            if (terminate != null) {
                flowSubscriber.onError(terminate);
            } else {
                flowSubscriber.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.done = true;
        FlowSubscriber flowSubscriber = this.actual;
        ErrorQueue errorQueue = this.errors;
        // If addThrowable returns false, the error goes to the global reporter instead of
        // downstream.
        if (ErrorHelper.addThrowable(errorQueue, th)) {
            if (getAndIncrement() == 0) {
                flowSubscriber.onError(ErrorHelper.terminate(errorQueue));
            }
        } else {
            Analytics4.reportError(th);
        }
    }

    @Override
    public final void request(long j) {
        // Zero or negative counts cancel the upstream and fail downstream; for example, request(0)
        // ends the flow with the §3.9 error.
        if (j > 0) {
            SubscriptionHelper.deferredRequest(this.subscription, this.requested, j);
            return;
        }
        cancel();
        onError(new IllegalArgumentException(StringBuilders.concat(j, "§3.9 violated: positive request amount required but it was ")));
    }
}
