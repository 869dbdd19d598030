/*
 * Forwards to the downstream subscriber only the items the predicate accepts. Pushed items go
 * through tryOnNext, which tests and forwards them. When sourceMode is not 0, items are tested in
 * poll instead, as downstream pulls them from the shared queue.
 */
package unnamed;

public final class FilteringSubscriber extends BasicFuseableSubscriber implements ConditionalSubscriber {
    public final ItemFilter predicate;

    public FilteringSubscriber(FlowSubscriber flowSubscriber, ItemFilter filter) {
        super(flowSubscriber);
        this.predicate = filter;
    }

    @Override
    public final void onNext(Object obj) {
        // A rejected item used up one unit of upstream demand without reaching downstream, so one
        // more item is requested to keep the downstream's request count met.
        if (tryOnNext(obj)) {
            return;
        }
        this.upstream.request(1L);
    }

    @Override // unnamed.ConditionalSubscriber
    public final boolean tryOnNext(Object obj) {
        boolean passed;
        // Once done is set, items are dropped and reported as not taken.
        if (this.done) {
            return false;
        }
        int mode = this.sourceMode;
        FlowSubscriber flowSubscriber = this.downstream;
        if (mode != 0) {
            // In this mode the item is not tested here. Downstream receives null as a cue, then
            // pulls and filters items through poll.
            flowSubscriber.onNext(null);
            return true;
        }
        try {
            passed = this.predicate.test(obj);
        } catch (Throwable error) {
            // A predicate failure cancels upstream and ends the stream with the error. Returning
            // true stops onNext from requesting another item.
            MediaUtils.rethrowFatal(error);
            this.upstream.cancel();
            onError(error);
            return true;
        }
        if (passed) {
            flowSubscriber.onNext(obj);
        }
        return passed;
    }

    @Override
    public final Object poll() {
        while (true) {
            Object obj = this.qs.poll();
            // null means the queue is empty for now. Otherwise the loop discards items until one
            // passes, and a predicate exception propagates to the caller of poll.
            if (obj == null) {
                return null;
            }
            if (this.predicate.test(obj)) {
                return obj;
            }
            // A rejected item in async mode is replaced by requesting one more.
            if (this.sourceMode == 2) {
                this.qs.request(1L);
            }
        }
    }
}
