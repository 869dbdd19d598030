/*
 * Keeps a single upstream Disposable for an ad-load callback: onAdLoaded stores it once and
 * dispose releases it. Completion and error only mark the slot DISPOSED without disposing the
 * upstream, and an error is also reported wrapped as a missing-handler exception.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The reference holds the upstream Disposable. It is set only once and marked DISPOSED on
 * termination.
 */
public final class DisposableErrorObserver extends AtomicReference implements AdLoadCallback, Disposable {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void onAdLoaded(Disposable disposable) {
        DisposableRefs.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        lazySet(DisposableRefs.DISPOSED);
    }

    @Override
    public final void onError(Throwable error) {
        lazySet(DisposableRefs.DISPOSED);
        Analytics4.reportError(new MissingErrorHandlerException(error));
    }
}
