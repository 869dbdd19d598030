/*
 * Subscribes itself to a Completable when run and passes completion and errors to the downstream
 * callback. It keeps the upstream Disposable in itself as an AtomicReference, and dispose clears
 * both that and the separate resource slot.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver extends AtomicReference implements AdLoadCallback, Disposable, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    public final AdLoadCallback downstream;
    public final Completable source;
    public final DisposableSlot resource;

    public TimeoutObserver(AdLoadCallback downstream, Completable source) {
        this.downstream = downstream;
        this.source = source;
        this.resource = new DisposableSlot();
    }

    /**
     * Stores the upstream subscription in this reference so that dispose can reach it.
     */
    @Override
    public final void onAdLoaded(Disposable d) {
        DisposableHelper.g(this, d);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        resource.getClass();
        DisposableHelper.dispose(resource);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void run() {
        source.subscribe(this);
    }
}
