/*
 * Abstract RxJava Observer that sits between an upstream source and a downstream Observer, and
 * offers itself to the downstream as a FuseableQueue. onSubscribe checks the new Disposable with
 * DisposableChecks and stores it as upstream. If that Disposable is also a FuseableQueue, it is
 * kept as queueSubscription too. The observer then passes itself downstream. clear, isEmpty and
 * requestFusion go to that captured queue and dispose goes to upstream, so onSubscribe has to run
 * first. The done flag lets only the first terminal event reach the downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BasicFuseableObserver implements Observer, FuseableQueue {
    public final Observer downstream;
    public boolean done;
    /**
     * Null unless the upstream Disposable is also a FuseableQueue; clear and isEmpty use it
     * without a null check.
     */
    public FuseableQueue queueSubscription;
    /**
     * The last non-zero fusion mode granted by the upstream queue; a refused request leaves the
     * earlier value in place.
     */
    public int sourceMode;
    public Disposable upstream;

    public BasicFuseableObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only when DisposableChecks.validate accepts the current and the new Disposable are the
        // fields set and the downstream told.
        if (DisposableChecks.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof FuseableQueue) {
                this.queueSubscription = (FuseableQueue) d;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void clear() {
        queueSubscription.clear();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    // boundary fusion (mode bit 4) is not supported
    @Override
    public int requestFusion(int mode) {
        FuseableQueue qs = this.queueSubscription;
        // With no upstream queue there is nothing to fuse with, so 0 (no fusion) is returned.
        if (qs == null || (mode & 4) != 0) {
            return 0;
        }
        int m = qs.requestFusion(mode);
        if (m != 0) {
            this.sourceMode = m;
        }
        return m;
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object v) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (done) {
            // A terminal event after done goes to ErrorReporter instead, so the downstream never
            // gets two.
            ErrorReporter.reportError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }
}
