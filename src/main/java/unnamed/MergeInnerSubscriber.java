/*
 * Tracks one inner source for a FlatMapSubscriber and holds that source's Disposable in itself.
 * The parent's count falls as inner sources finish. The one that brings it to zero ends downstream
 * with the stored error or with completion. Any earlier finish requests one more upstream item
 * unless prefetch is unbounded. An error cancels upstream and all sibling sources.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of one inner source of a flat-map subscriber; reports its
 * completion or failure to the parent.
 */
public final class MergeInnerSubscriber extends AtomicReference implements AdLoadCallback, Disposable {

    private static final long serialVersionUID = 251330541679988317L;

    public final FlatMapSubscriber parent;

    public MergeInnerSubscriber(FlatMapSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onAdLoaded(Disposable disposable) {
        DisposableRefs.setOnce(this, disposable);
    }

    @Override
    public void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public void onComplete() {
        FlatMapSubscriber p = parent;
        AdLoadCallback downstream = p.downstream;
        p.set.remove(this);
        if (p.decrementAndGet() == 0) {
            Throwable ex = (Throwable) p.errors.get();
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        } else {
            if (p.prefetch != Integer.MAX_VALUE) {
                p.upstream.request(1);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        FlatMapSubscriber p = parent;
        AdLoadCallback downstream = p.downstream;
        ErrorQueue e = p.errors;
        DisposableSet sets = p.set;
        sets.remove(this);
        p.upstream.cancel();
        sets.dispose();
        // If addThrowable rejects the error, it is reported globally instead. Only the caller that
        // swaps a positive count to 0 signals downstream, so downstream gets one terminal signal.
        if (ErrorHelper.addThrowable(e, ex)) {
            if (p.getAndSet(0) > 0) {
                downstream.onError(ErrorHelper.terminate(e));
            }
        } else {
            Analytics4.reportError(ex);
        }
    }
}
