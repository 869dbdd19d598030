/*
 * RxJava observer that acts as a filter (mode 0, with an ItemFilter) or as a map (any other mode,
 * with a Transformer2) on top of a fuseable base observer. In normal mode, onNext applies the
 * function and forwards the result. In fused mode, onNext only passes null on as a signal, and the
 * downstream pulls values through poll, which applies the same function to queued items.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;

public final class FilterOrMapSubscriber extends BasicFuseableObserver {
    public final Object function;
    public final int mode;

    public FilterOrMapSubscriber(final Observer downstream, final Object function, int mode) {
        super(downstream);
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onNext(final Object o) {
        switch (mode) {
            case 0: {
                final int sourceMode = this.sourceMode;
                final Observer downstream = this.downstream;
                // sourceMode 0 means no fusion: the item is tested here and dropped if it fails. A
                // throwing predicate has fatal errors rethrown; otherwise upstream is disposed and
                // the stream ends with onError.
                if (sourceMode == 0) {
                    try {
                        if (!((ItemFilter)this.function).test(o)) {
                            return;
                        }
                    }
                    catch (final Throwable t) {
                        MediaUtils.rethrowFatal(t);
                        this.upstream.dispose();
                        this.onError(t);
                        return;
                    }
                    downstream.onNext(o);
                }
                else {
                    downstream.onNext(null);
                }
                return;
            }
            default: {
                // Items that arrive after the stream is done are dropped.
                if (this.done) {
                    return;
                }
                final int sourceMode = this.sourceMode;
                final Observer downstream = this.downstream;
                if (sourceMode != 0) {
                    downstream.onNext(null);
                    return;
                }
                Object apply;
                try {
                    apply = ((Transformer2)this.function).apply(o);
                    // A null mapped value is turned into an error, handled the same way as a
                    // throw.
                    Analytics4.checkNotNull(apply, "The mapper function returned a null value.");
                }
                catch (final Throwable t) {
                    MediaUtils.rethrowFatal(t);
                    this.upstream.dispose();
                    this.onError(t);
                    return;
                }
                downstream.onNext(apply);
                return;
            }
        }
    }

    @Override
    public final Object poll() {
        final int mode = this.mode;
        if (mode == 0) {
            Object poll;
            // Fused filter: keeps pulling until an item passes or the queue returns null.
            // Exceptions from the predicate reach the caller of poll.
            do {
                poll = this.queueSubscription.poll();
            } while (poll != null && !((ItemFilter)this.function).test(poll));
            return poll;
        }
        final Object poll2 = this.queueSubscription.poll();
        Object apply;
        // Fused map: an empty queue gives null; otherwise the mapped value is returned, and it
        // must not be null.
        if (poll2 != null) {
            apply = ((Transformer2)this.function).apply(poll2);
            Analytics4.checkNotNull(apply, "The mapper function returned a null value.");
        }
        else {
            apply = null;
        }
        return apply;
    }
}
