/*
 * A one-shot timer task that is also its own Disposable. When run fires, it emits 0L and then
 * completes, unless dispose has already marked the stored reference as DISPOSED.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerDisposable extends AtomicReference implements Disposable, Runnable {
    private static final long serialVersionUID = -2809475196591179431L;
    public final Observer observer;

    public TimerDisposable(Observer observer2) {
        this.observer = observer2;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void run() {
        boolean disposed;
        // If dispose happened before the timer fired, run emits nothing and does not complete.
        if (get() == DisposableHelper.DISPOSED) {
            disposed = true;
        } else {
            disposed = false;
        }
        if (!disposed) {
            Long value = 0L;
            this.observer.onNext(value);
            // The stored reference is moved off its current value with a cheap ordered write
            // before onComplete is delivered.
            lazySet(SingleErrorSignal.INSTANCE);
            this.observer.onComplete();
        }
    }
}
