/*
 * Holds an upstream Disposable in its atomic reference and sends at most one terminal event to
 * downstream. complete, error and success each swap DISPOSED into the reference with getAndSet, so
 * only the first caller gets a value other than DISPOSED back and signals downstream. That caller
 * then disposes the resource it swapped out. dispose on its own marks the reference disposed, so
 * later terminal calls are ignored.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that delivers at most one completion, value or error to its
 * downstream consumer.
 */
public final class SingleObserverDisposable extends AtomicReference implements Disposable {

    private static final long serialVersionUID = -2467358622224974244L;

    /**
     * The held reference is null or a Disposable. It becomes DISPOSED after dispose or after any
     * terminal event.
     */
    public final Consumer2 downstream;

    public SingleObserverDisposable(Consumer2 downstream) {
        this.downstream = downstream;
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public void complete() {
        // The plain read skips the atomic swap when the reference is already disposed.
        if (get() != DisposableHelper.DISPOSED) {
            // If two threads race here, only one gets back a value other than DISPOSED and calls
            // onComplete.
            Disposable c = (Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (c != DisposableHelper.DISPOSED) {
                try {
                    downstream.onComplete();
                } finally {
                    // Runs even when the downstream call throws; c is null when no upstream
                    // Disposable was ever stored.
                    if (c != null) {
                        c.dispose();
                    }
                }
            }
        }
    }

    public void error(Throwable e) {
        Throwable error = e;
        // A null error is replaced by a NullPointerException, so downstream never receives null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() != DisposableHelper.DISPOSED) {
            Disposable c = (Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (c != DisposableHelper.DISPOSED) {
                try {
                    downstream.onError(error);
                } finally {
                    if (c != null) {
                        c.dispose();
                    }
                }

                return;
            }
        }
        // Reached only when the reference was already disposed; the original argument e, which may
        // be null, is reported instead of being delivered.
        Analytics4.reportError(e);
    }

    public void success(Object t) {
        if (get() != DisposableHelper.DISPOSED) {
            Disposable c = (Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (c != DisposableHelper.DISPOSED) {
                try {
                    // A null value is delivered to downstream as an onError with a
                    // NullPointerException instead of onSuccess.
                    if (t == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(t);
                    }
                } finally {
                    if (c != null) {
                        c.dispose();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        // The result includes the held reference as shown by AtomicReference's toString.
        return SdkHelpers.concatStrings(SingleObserverDisposable.class.getSimpleName(), "{", super.toString(), "}");
    }
}
