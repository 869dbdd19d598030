/*
 * Merges inner sources that arrive as upstream items and gives downstream exactly one terminal
 * signal. The inherited integer counts live sources: it starts at 1 for the upstream itself,
 * onNext adds one per inner source, and each onComplete call removes one, so completion is
 * signalled only when it reaches 0. Every inner subscriber is kept in the shared container, which
 * lets dispose and onError cancel them all together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber extends AtomicInteger implements FlowableSubscriber, DisposableResource
{
    private static final long serialVersionUID = -2108443387387077490L;
    public final AdLoadCallback downstream;
    public final ErrorQueue errors;
    public final int prefetch;
    public final DisposableContainer set;
    public Subscription upstream;
    
    public FlatMapSubscriber(final AdLoadCallback downstream, final int prefetch) {
        this.downstream = downstream;
        this.prefetch = prefetch;
        this.set = new DisposableContainer(0);
        this.errors = new ErrorQueue();
        this.lazySet(1);
    }
    
    @Override
    public void dispose() {
        this.upstream.cancel();
        this.set.dispose();
    }
    
    @Override
    public void onComplete() {
        // On reaching 0 an error already recorded in the queue is emitted instead of completion.
        if (this.decrementAndGet() == 0) {
            final ErrorQueue errors = this.errors;
            if (errors.get() != null) {
                this.downstream.onError(ErrorHelper.terminate(errors));
            }
            else {
                this.downstream.onComplete();
            }
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        this.set.dispose();
        final ErrorQueue errors = this.errors;
        // A false result means the queue has already terminated, so the error goes to the global
        // reporter instead. getAndSet(0) lets only a caller that sees a positive count emit, and
        // zeroes the count so later onComplete calls go negative and never emit again.
        if (ErrorHelper.addThrowable(errors, t)) {
            if (this.getAndSet(0) > 0) {
                this.downstream.onError(ErrorHelper.terminate(errors));
            }
        }
        else {
            CommonUtils.reportError(t);
        }
    }
    
    @Override
    public void onNext(final Object o) {
        final MergeSource source = (MergeSource)o;
        this.getAndIncrement();
        final MergeInnerSubscriber mergeInnerSubscriber = new MergeInnerSubscriber(this);
        this.set.add(mergeInnerSubscriber);
        source.subscribe(mergeInnerSubscriber);
    }
    
    @Override
    public void onSubscribe(final Subscription upstream) {
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onAdLoaded(this);
            final int prefetch = this.prefetch;
            // Integer.MAX_VALUE stands for unbounded demand, so Long.MAX_VALUE is requested; any
            // other prefetch is requested once, as given.
            if (prefetch == Integer.MAX_VALUE) {
                upstream.request(Long.MAX_VALUE);
            }
            else {
                upstream.request(prefetch);
            }
        }
    }
}
