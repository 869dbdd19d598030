/*
 * Base for a subscriber that sits between an upstream subscription and a downstream
 * FlowSubscriber. It passes request and cancel upstream and terminal signals downstream.
 * onSubscribe must run first: it stores the subscription and, when that subscription also
 * implements CombinedContract, keeps it as the queue for clear, isEmpty and fusion. The done flag
 * lets only the first terminal signal reach downstream. offer always throws.
 */
package unnamed;

public abstract class BasicFuseableSubscriber implements ld4, CombinedContract {
    public boolean done;
    public CombinedContract queue;
    public int sourceMode;
    public final FlowSubscriber downstream;
    public guc upstreamSubscription;

    public BasicFuseableSubscriber(FlowSubscriber actual) {
        this.downstream = actual;
    }

    @Override
    public final void cancel() {
        this.upstreamSubscription.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onSubscribe(guc subscription) {
        // Fields are set and downstream is notified only when kuc.g returns true for the current
        // and new subscription.
        if (kuc.g(this.upstreamSubscription, subscription)) {
            this.upstreamSubscription = subscription;
            if (subscription instanceof CombinedContract) {
                this.queue = (CombinedContract) subscription;
            }
            // Downstream receives this wrapper, so its request and cancel calls go through the
            // methods here to the stored upstream.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // After a terminal signal, later errors go to Analytics4.reportError instead of downstream.
        if (this.done) {
            Analytics4.reportError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }

    @Override
    public int requestFusion(int mode) {
        FuseableQueue queue = this.queue;
        // Fusion is refused with 0 when there is no queue or when mode has bit 4 set. For example,
        // mode 3 is passed upstream, but mode 7 returns 0 at once.
        if (queue == null || (mode & 4) != 0) {
            return 0;
        }
        int fusedMode = queue.requestFusion(mode);
        if (fusedMode != 0) {
            // sourceMode keeps the last nonzero mode granted, so a refusal leaves any earlier
            // value in place.
            this.sourceMode = fusedMode;
        }
        return fusedMode;
    }

    @Override
    public final void request(long count) {
        this.upstreamSubscription.request(count);
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
