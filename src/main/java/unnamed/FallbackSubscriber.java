/*
 * Passes items from an upstream source to downstream and, on the first error, asks nextSupplier
 * for a replacement publisher and subscribes itself to it. done marks that the switch has
 * happened, and terminated marks completion. After the switch, a second error goes downstream,
 * while errors after completion go to Analytics4.reportError. produced counts the items from the
 * first source so the arbiter can be told about them before the switch.
 */
package unnamed;

public final class FallbackSubscriber
extends SubscriptionArbiter
implements FlowableSubscriber {
    private static final long serialVersionUID = 4063763155303814625L;
    public final FlowSubscriber downstream;
    public boolean done;
    public final Mapper nextSupplier;
    public long produced;
    public boolean terminated;

    public FallbackSubscriber(FlowSubscriber flowSubscriber, FallbackSupplier fallbackSupplier) {
        this.downstream = flowSubscriber;
        this.nextSupplier = fallbackSupplier;
    }

    @Override
    public final void onComplete() {
        if (this.terminated) {
            return;
        }
        this.terminated = true;
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        boolean done = this.done;
        FlowSubscriber flowSubscriber = this.downstream;
        if (done) {
            if (this.terminated) {
                Analytics4.reportError(error);
                return;
            }
            flowSubscriber.onError(error);
            return;
        }
        this.done = true;
        Publisher publisher;
        try {
            // If the supplier throws or returns null, the stream ends with a CompositeException
            // that holds both the original error and the new one, after rethrowFatal has checked
            // the new one.
            Object next = this.nextSupplier.apply(error);
            Analytics4.checkNotNull(next, "The nextSupplier returned a null Publisher");
            publisher = (Publisher) next;
        } catch (Throwable throwable) {
            MediaUtils.rethrowFatal(throwable);
            flowSubscriber.onError(new CompositeException(error, throwable));
            return;
        }
        long produced = this.produced;
        // For example, after 3 items produced(3) is called before subscribing to the fallback;
        // with none, the call is skipped.
        if (produced != 0L) {
            this.produced(produced);
        }
        publisher.subscribe(this);
    }

    @Override
    public final void onNext(Object object) {
        if (this.terminated) {
            return;
        }
        if (!this.done) {
            ++this.produced;
        }
        this.downstream.onNext(object);
    }
}
