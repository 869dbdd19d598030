/*
 * Wraps a CompletableObserver so that it gets at most one terminal signal and the held upstream
 * Disposable is released. The inherited reference holds that Disposable until complete, error or
 * dispose swaps in DISPOSED. Whichever call swaps first wins, so later complete or error calls
 * reach nothing downstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2 extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -2467358622224974244L;
    public final CompletableObserver downstream;

    public CallbackObserver2(CompletableObserver observer) {
        this.downstream = observer;
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final void complete() {
        Disposable disposable2;
        // The plain get() skips the swap when already terminated. The getAndSet keeps a racing
        // complete, error or dispose from winning twice.
        if (get() == DisposableHelper.DISPOSED || (disposable2 = (Disposable) getAndSet(DisposableHelper.DISPOSED)) == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            this.downstream.onComplete();
        } finally {
            // The held Disposable is null when nothing was ever stored. The finally still disposes
            // it if onComplete throws.
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    public final void error(Throwable throwable) {
        Throwable failure = throwable;
        // A null throwable is swapped for a NullPointerException, so downstream never receives
        // null in onError.
        if (failure == null) {
            failure = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        // After termination the error is not delivered downstream; it goes to
        // Analytics4.reportError instead.
        if (get() == DisposableHelper.DISPOSED) {
            Analytics4.reportError(throwable);
            return;
        }
        Disposable disposable2 = (Disposable) getAndSet(DisposableHelper.DISPOSED);
        if (disposable2 == DisposableHelper.DISPOSED) {
            Analytics4.reportError(throwable);
            return;
        }
        try {
            this.downstream.onError(failure);
        } finally {
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    @Override
    public final String toString() {
        return SdkHelpers.concatStrings(CallbackObserver2.class.getSimpleName(), "{", super.toString(), "}");
    }
}
