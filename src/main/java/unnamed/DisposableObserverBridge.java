/*
 * Delivers items, completion and errors to one Observer and tracks disposal in its
 * AtomicReference, so nothing reaches the Observer after completion, an error or dispose.
 * Completion and error each dispose the bridge as they are delivered, which makes them terminal.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's ObservableCreate emitter, copied: what the app's ObservableOnSubscribe-style sources (EventListener2)
 * push items into. The AtomicReference holds the current Disposable, and the disposed state is read from it.
 */
public final class DisposableObserverBridge extends AtomicReference implements Disposable {
    private static final long serialVersionUID = -3434801548987643227L;
    public final Observer downstream;

    public DisposableObserverBridge(Observer observer2) {
        this.downstream = observer2;
    }

    /**
     * A null item becomes a NullPointerException error instead of being passed on. Non-null items
     * are dropped once the bridge is disposed.
     */
    public final void onNext(Object obj) {
        if (obj == null) {
            onErrorSafely(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else {
            if (isDisposed()) {
                return;
            }
            this.downstream.onNext(obj);
        }
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    /**
     * The finally block disposes even if onComplete throws. Any later complete, onNext or
     * tryOnError call then sees the disposed state and does nothing.
     */
    public final void complete() {
        if (isDisposed()) {
            return;
        }
        try {
            this.downstream.onComplete();
        } finally {
            DisposableHelper.dispose(this);
        }
    }

    public final void onErrorSafely(Throwable th) {
        // An error that cannot be delivered because the bridge is already disposed goes to
        // Analytics4.reportError instead.
        if (tryOnError(th)) {
            return;
        }
        Analytics4.reportError(th);
    }

    /**
     * Returns true only when the error reached the Observer, and false when the bridge was already
     * disposed. A null error is replaced by a NullPointerException.
     */
    public final boolean tryOnError(Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (isDisposed()) {
            return false;
        }
        try {
            this.downstream.onError(th);
            return true;
        } finally {
            DisposableHelper.dispose(this);
        }
    }

    @Override
    public final String toString() {
        // super.toString prints the AtomicReference's current value, which appears inside the
        // braces.
        return StringUtils.concat(DisposableObserverBridge.class.getSimpleName(), "{", super.toString(), "}");
    }
}
