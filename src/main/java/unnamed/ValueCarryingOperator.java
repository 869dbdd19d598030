/*
 * On subscription, wraps the downstream subscriber in a ValueCarryingObserver with the count, a
 * flag fixed at true and AdapterRegistry.thirdAdapter, then subscribes it to upstream.
 */
package unnamed;

public final class ValueCarryingOperator extends UpstreamOperator {
    public final int count;
    public final VocabRepository scheduler;
    public final boolean flag;

    public ValueCarryingOperator(final ParentOperator parent, final int count) {
        super(parent);
        this.count = count;
        this.flag = true;
        this.scheduler = AdapterRegistry.thirdAdapter;

    }

    @Override
    public final void subscribeActual(final DownstreamSubscriber sub) {
        upstream.subscribe(
            new ValueCarryingObserver(sub, count, flag, scheduler)
        );
    }
}
