/*
 * Passes a Single's signals through unchanged and runs onFinally once, after success, error or
 * dispose, whichever comes first. The inherited atomic int serves as the once-flag, and runFinally
 * flips it from 0 to 1.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleRunOnceObserver extends AtomicInteger
        implements SingleObserver, Disposable {

    private static final long serialVersionUID = 4109457741734051389L;

    public final SingleObserver downstream;

    public final io.reactivex.rxjava3.functions.Action onFinally;

    public Disposable upstream;

    public SingleRunOnceObserver(SingleObserver downstream, io.reactivex.rxjava3.functions.Action onFinally) {
        this.downstream = downstream;
        this.onFinally = onFinally;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription. Downstream receives this wrapper, so disposing
        // it also triggers the action.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Downstream is signalled before the action runs.
        downstream.onSuccess(value);

        runFinally();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);

        runFinally();
    }

    @Override
    public final void dispose() {
        upstream.dispose();

        runFinally();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    public final void runFinally() {
        if (compareAndSet(0, 1)) {
            try {
                onFinally.run();
            } catch (Throwable ex) {
                // After MediaUtils.rethrowFatal, a failure of the action is reported to
                // Analytics4.reportError instead of reaching downstream.
                MediaUtils.rethrowFatal(ex);
                Analytics4.reportError(ex);
            }
        }
    }

}
