/*
 * Receives a single result, error or completion, stores it, and hands delivery to the scheduler
 * returned by mapper so that run signals the downstream there. The inherited reference holds first
 * the upstream subscription and then the scheduled task, so dispose cancels whichever is current.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSingleObserver extends AtomicReference<Disposable> implements Consumer2, Disposable, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;
    public final Consumer2 downstream;
    public Throwable error;
    public final Scheduler4 mapper;
    public Object value;

    public DeferredSingleObserver(Consumer2 downstream, Scheduler4 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only the first subscription is accepted and forwarded downstream.
        if (DisposableRefs.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = value;
        // Swapping in the scheduled task makes a later dispose cancel the pending delivery.
        DisposableRefs.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public final void onError(Throwable e) {
        this.error = e;
        DisposableRefs.replace(this, this.mapper.scheduleDirect(this));
    }

    @Override
    public final void run() {
        // An error wins over a value; with neither stored, completion is signalled. Fields are
        // cleared before delivery.
        Throwable ex = this.error;
        if (ex != null) {
            this.error = null;
            this.downstream.onError(ex);
            return;
        }
        Object v = this.value;
        if (v != null) {
            this.value = null;
            this.downstream.onSuccess(v);
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onComplete() {
        DisposableRefs.replace(this, this.mapper.scheduleDirect(this));
    }
}
