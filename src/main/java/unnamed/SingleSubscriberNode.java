/*
 * Observes one Single source for a ZipCoordinator. The AtomicReference it extends holds its
 * upstream Disposable. On success it stores the value and asks the parent to drain. On error it
 * stops the whole coordinator, or reports the error globally if the coordinator cannot accept it.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscriberNode extends AtomicReference implements SingleObserver {
    private static final long serialVersionUID = 8042919737683345351L;
    public volatile Object value;
    public final ZipCoordinator parent;

    public SingleSubscriberNode(ZipCoordinator zipCoordinator) {
        this.parent = zipCoordinator;
    }

    @Override
    public final void onSubscribe(Disposable disposable2) {
        // setOnce keeps the first Disposable; a second one is disposed and reported as a protocol
        // violation.
        DisposableHelper.setOnce(this, disposable2);
    }

    @Override
    public final void onError(Throwable th) {
        ZipCoordinator zipCoordinator = this.parent;
        if (FragmentStateUtils.clearReferenceIfEquals(zipCoordinator.current, this)) {
            ErrorQueue errorQueue = zipCoordinator.errors;
            errorQueue.getClass();
            // The error tears down every source and is drained to the parent only if both checks
            // pass; otherwise it goes to the global error report.
            if (ErrorHelper.addThrowable(errorQueue, th)) {
                zipCoordinator.disposables.dispose();
                zipCoordinator.cancelAll();
                zipCoordinator.drain();
                return;
            }
        }
        Analytics4.reportError(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The value is written before drain runs, so the drain can see it.
        this.value = obj;
        this.parent.drain();
    }
}
