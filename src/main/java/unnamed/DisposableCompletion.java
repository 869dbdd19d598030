/*
 * Runnable that tells an AdLoadCallback its work completed, and is also an RxJava Disposable whose
 * state lives in the AtomicReference it extends.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DisposableCompletion extends AtomicReference implements Disposable, Runnable {
    private static final long serialVersionUID = 3167244060586201109L;
    public final AdLoadCallback downstream;

    public DisposableCompletion(AdLoadCallback observer) {
        this.downstream = observer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the held reference is DisposableHelper's disposed marker, which dispose()
        // installs.
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void run() {
        this.downstream.onComplete();
    }
}
