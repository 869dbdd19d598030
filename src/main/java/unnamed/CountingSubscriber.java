/*
 * Counts the items it forwards to a ConcatMapParent and, when the inner source ends, hands that
 * count to the inherited produced before telling the parent.
 */
package unnamed;

public final class CountingSubscriber
        extends SubscriptionArbiter
        implements FlowableSubscriber {
    private static final long serialVersionUID = 897683679971470653L;

    public final ConcatMapParent downstream;

    public long pendingCount;

    public CountingSubscriber(ConcatMapParent downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onNext(Object value) {
        pendingCount++;
        downstream.innerNext(value);
    }

    @Override
    public final void onComplete() {
        // The count is cleared before produced, so the same items are never reported twice;
        // nothing is reported when no item arrived.
        long count = pendingCount;
        if (count != 0L) {
            pendingCount = 0L;
            produced(count);
        }
        // Clears the parent's active flag first, so drain runs with this inner source marked
        // finished.
        downstream.active = false;
        downstream.drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        long count = pendingCount;
        if (count != 0L) {
            pendingCount = 0L;
            produced(count);
        }
        downstream.innerError(throwable);
    }
}
