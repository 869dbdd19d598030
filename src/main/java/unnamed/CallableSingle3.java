/*
 * Adapts a Callable into a single source that, on each subscription, runs it and delivers either
 * its non-null result or its failure to the emitter. It also acts as a Callable itself, returning
 * the same null-checked value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class CallableSingle3 extends SingleSource implements Callable {
    public final Callable callable;

    public CallableSingle3(Callable callable) {
        this.callable = callable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Object object = callable.call();
        Analytics4.checkNotNull(object, "The callable returned a null value");
        return object;
    }

    @Override // unnamed.SingleSource
    public final void subscribeActual(SingleEmitter singleEmitter) {
        ResultDisposable resultDisposable = new ResultDisposable(singleEmitter);
        singleEmitter.onSubscribe(resultDisposable);
        // If the emitter disposed inside onSubscribe, the callable is never invoked.
        if (resultDisposable.isDisposed()) {
            return;
        }
        Object object;
        try {
            object = callable.call();
            // The null check sits inside the try, so a null result takes the same error path as a
            // thrown exception.
            Analytics4.checkNotNull(object, "Callable returned null");
        } catch (Throwable e) {
            // Fatal throwables are rethrown first. Other errors go to the emitter while it is
            // still subscribed, otherwise to global error reporting because no one is listening.
            MediaUtils.rethrowFatal(e);
            if (!resultDisposable.isDisposed()) {
                singleEmitter.onError(e);
                return;
            }
            Analytics4.reportError(e);
            return;
        }
        resultDisposable.onSuccess(object);
    }
}
