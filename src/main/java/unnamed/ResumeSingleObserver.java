/*
 * Single observer that passes success straight downstream and, on error, asks resumeFunction for a
 * fallback Single to take over. The AtomicReference it extends holds the current upstream
 * Disposable, and disposing this observer disposes what it holds. If the function throws or
 * returns null, the downstream gets a CompositeException that carries both the original error and
 * the new one.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeSingleObserver extends AtomicReference implements SingleObserver, Disposable {
    private static final long serialVersionUID = -5314538511045349925L;
    public final SingleObserver downstream;
    public final Transformer2 resumeFunction;

    public ResumeSingleObserver(SingleObserver downstream, Transformer2 resumeFunction) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first upstream, and downstream receives this wrapper, so its
        // dispose reaches whatever is held.
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        SingleObserver d = this.downstream;

        Single v;
        try {
            Object p = this.resumeFunction.apply(e);
            // A null fallback counts as a failure and is reported with the original error.
            Analytics4.checkNotNull(p, "The nextFunction returned a null SingleSource.");
            v = (Single)p;
        } catch (Throwable ex) {
            MediaUtils.rethrowFatal(ex);
            d.onError(new CompositeException(e, ex));
            return;
        }

        // The fallback is subscribed with an observer built from this and the downstream, so its
        // outcome reaches the same downstream.
        v.subscribe(new ObfuscatedTask(this, d, false, 22));
    }
}
