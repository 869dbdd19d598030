/*
 * A SingleObserver that hands the success value or the error to one of two Consumers. It is its
 * own Disposable: onSubscribe stores the upstream once, dispose cancels it, and each terminal
 * event first marks it DISPOSED so isDisposed is already true while the consumer runs. An
 * exception thrown by a consumer goes to MediaUtils.rethrowFatal and is then reported through
 * Analytics4.reportError. On the error path it is combined with the original error.
 */
package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The upstream Disposable is stored in this reference, so dispose cancels the subscription.
 */
public final class CallbackObserver extends AtomicReference implements SingleObserver, Disposable {
    private static final long serialVersionUID = -7012088219455310787L;
    public final Consumer onErrorConsumer;
    public final Consumer onSuccessConsumer;

    /**
     * Argument order is success first, then error, the reverse of the field declarations.
     */
    public CallbackObserver(Consumer consumer2, Consumer consumer22) {
        this.onSuccessConsumer = consumer2;
        this.onErrorConsumer = consumer22;
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.rxjava3.disposables.Disposable
    public final boolean isDisposed() {
        // True after dispose and also after either terminal event, since both set DISPOSED.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // unnamed.SingleObserver
    public final void onError(Throwable th) {
        // lazySet drops the upstream reference without disposing it. The source has already
        // terminated, and a later dispose call then finds DISPOSED and does nothing.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorConsumer.accept(th);
        } catch (Throwable th2) {
            // Both throwables are kept in the CompositeException so the original error is not lost
            // when the error consumer fails too.
            MediaUtils.rethrowFatal(th2);
            Analytics4.reportError(new CompositeException(th, th2));
        }
    }

    @Override // unnamed.SingleObserver
    public final void onSubscribe(Disposable disposable2) {
        // setOnce keeps only the first Disposable. If the observer was already disposed, or a
        // second one arrives, the incoming Disposable is disposed instead of stored.
        DisposableHelper.setOnce(this, disposable2);
    }

    @Override // unnamed.SingleObserver
    public final void onSuccess(Object obj) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccessConsumer.accept(obj);
        } catch (Throwable th) {
            MediaUtils.rethrowFatal(th);
            Analytics4.reportError(th);
        }
    }
}
