/*
 * Runnable that emits a rising count to an Observer. Each run passes the current counter, starting
 * at 0, as a boxed long and then increments it. After dispose stores DISPOSED in the reference,
 * run emits nothing.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference implements Disposable, Runnable {

    private static final long serialVersionUID = 346773832286157679L;
    public final Observer observer;
    public long counter;

    public IntervalObserver(Observer observer) {
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void run() {
        if (this.get() != DisposableHelper.DISPOSED) {
            var count = this.counter++;
            Object value = count;
            this.observer.onNext(value);
        }
    }
}
