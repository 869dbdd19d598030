/*
 * Base for a stream stage between an upstream Subscription and a downstream ConditionalSubscriber:
 * requests and cancellation go up unchanged and terminal signals go down. onSubscribe must run
 * first, because it sets the upstream and queue fields that cancel, request, clear, isEmpty and
 * exec read. The done flag lets only the first onComplete or onError reach downstream. An error
 * that arrives after that goes to AppErrorHandler instead.
 */
package unnamed;

public abstract class BaseSubscriber implements ConditionalSubscriber, CombinedContract {
    public final ConditionalSubscriber downstream;
    public CombinedContract queue;
    public boolean done;
    public Subscription upstream;
    public int sourceMode;

    public BaseSubscriber(ConditionalSubscriber conditionalSubscriber) {
        this.downstream = conditionalSubscriber;
    }

    /**
     * MediaUtils.rethrowFatal sees the throwable first. Cancelling upstream before onError stops
     * further items from being requested once the failure is reported.
     */
    public final void failWith(Throwable th) {
        MediaUtils.rethrowFatal(th);
        this.upstream.cancel();
        onError(th);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Only a subscription that SubscriptionHelper.validate accepts against the current
        // upstream is stored. queue stays null when the upstream is not a CombinedContract, and
        // exec relies on that to refuse fusion.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof CombinedContract) {
                this.queue = (CombinedContract) subscription;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public int exec(int requestedMode) {
        CombinedContract combinedContract = this.queue;
        // No fusion without a fusable upstream or when flag 4 is requested.
        if (combinedContract == null || (requestedMode & 4) != 0) {
            return 0;
        }
        // A granted mode is kept in sourceMode. A refusal (0) is passed on but leaves sourceMode
        // as it was.
        int requestFusion = combinedContract.exec(requestedMode);
        if (requestFusion != 0) {
            this.sourceMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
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
    public void onError(Throwable th) {
        // A second terminal signal never reaches downstream.
        if (this.done) {
            AppErrorHandler.reportError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }
}
