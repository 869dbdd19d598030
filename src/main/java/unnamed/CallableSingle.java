/*
 * Single whose subscription either hands the observer to a Single obtained from the callable, or
 * calls the callable and emits its non-null result once.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class CallableSingle extends Single {
    // 0 subscribes to a supplied source, anything else emits the callable's value
    public final int mode;
    public final Callable callable;

    public CallableSingle(Callable callable, int n) {
        this.mode = n;
        this.callable = callable;
    }

    /**
     * Mode 0 returns inside its own case; every other mode breaks out of the switch to the
     * value-emitting path below.
     */
    @Override
    public final void k(SingleObserver observer) {
        switch (mode) {
            default: {
                break;
            }
            case 0: {
                Object object;
                Single single;
                try {
                    object = this.callable.call();
                    // A null source, like any thrown error, passes through MediaUtils.rethrowFatal
                    // and then reaches the observer through SingleErrorSignal.emit, and nothing is
                    // subscribed.
                    Analytics4.checkNotNull(object, "The singleSupplier returned a null SingleSource");
                    single = (Single)object;
                }
                catch (Throwable throwable) {
                    MediaUtils.rethrowFatal(throwable);
                    SingleErrorSignal.emit(throwable, observer);
                    return;
                }
                single.j(observer);
                return;
            }
        }
        // The disposable reaches the observer before the callable runs, so an observer that
        // disposes it from a(...) keeps the callable from being called at all.
        DisposableRef disposable = new TaskDisposable(AdapterRegistry.emptyTask);
        observer.a(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = this.callable.call();
            Analytics4.checkNotNull(value, "The callable returned a null value");
        }
        catch (Throwable throwable) {
            MediaUtils.rethrowFatal(throwable);
            // Once disposed, a failure is not sent to the observer but passed to
            // Analytics4.reportError.
            if (!disposable.isDisposed()) {
                observer.onError(throwable);
            } else {
                Analytics4.reportError(throwable);
            }
            return;
        }
        // A value produced after disposal is dropped without any signal.
        if (!disposable.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
