/*
 * A Maybe that runs its callable once per subscriber and then emits the value, completes for a
 * null result, or signals the thrown error.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.Callable;

/** RxJava's MaybeFromCallable, copied (ResponseMapper3 builds the library's Maybe.fromCallable). */
public final class CallableSingle2 extends Maybe implements Callable {
    public final Callable callable;

    public CallableSingle2(Callable callable) {
        this.callable = callable;
    }

    /**
     * Runs the callable directly, with no observer or disposal checks, for callers that read the
     * value synchronously.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        Disposable disposable = Disposable.fromAction(Functions.EMPTY_ACTION);
        observer.onSubscribe(disposable);
        // Disposing inside onSubscribe skips the callable entirely.
        if (disposable.isDisposed()) {
            return;
        }
        Object value;
        try {
            value = this.callable.call();
        } catch (Throwable error) {
            MediaUtils.rethrowFatal(error);
            // Once the subscriber has disposed, errors go to Analytics4.reportError instead of the
            // observer.
            if (disposable.isDisposed()) {
                Analytics4.reportError(error);
            } else {
                observer.onError(error);
            }
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        // A null result is how the callable signals an empty Maybe.
        if (value == null) {
            observer.onComplete();
        } else {
            observer.onSuccess(value);
        }
    }
}
