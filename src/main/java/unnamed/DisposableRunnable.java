/*
 * Wraps a Runnable so it can be run or cancelled, tying two disposable slots to its lifetime. The
 * runnable is held in the AtomicReference itself: dispose and run both clear it, and after either
 * one a later run does nothing.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableRunnable extends AtomicReference<Runnable> implements Runnable, Disposable {

    private static final long serialVersionUID = -4101336210206799084L;

    public final DisposableSlot upstreamDisposable;
    public final DisposableSlot downstreamDisposable;

    public DisposableRunnable(Runnable actual) {
        super(actual);
        this.upstreamDisposable = new DisposableSlot();
        this.downstreamDisposable = new DisposableSlot();
    }

    @Override
    public final void dispose() {
        // getAndSet makes disposal happen once: only the call that still finds the runnable
        // disposes the two slots, and a dispose after run has finished finds null and does
        // nothing.
        if (getAndSet(null) != null) {
            DisposableSlot updatedDisposable = this.upstreamDisposable;
            updatedDisposable.getClass();
            DisposableHelper.dispose(updatedDisposable);
            DisposableSlot updatedDisposable1 = this.downstreamDisposable;
            updatedDisposable1.getClass();
            DisposableHelper.dispose(updatedDisposable1);
        }
    }

    @Override
    public final void run() {
        DisposableSlot upstream = this.upstreamDisposable;
        DisposableSlot downstream = this.downstreamDisposable;

        DisposableHelper disposed = DisposableHelper.DISPOSED;

        Runnable r = get();
        if (r != null) {
            try {
                r.run();
            } finally {
                // Placed in finally so the reference and both slots are cleared even when the
                // runnable throws.
                lazySet(null);
                upstream.lazySet(disposed);
                downstream.lazySet(disposed);
            }
        }
    }
}
