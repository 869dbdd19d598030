/*
 * RxJava task that, when run, signals success with the Long 0 to the SingleObserver it was built
 * with. It is itself the AtomicReference holding its Disposable, which dispose and isDisposed
 * manage through DisposableHelper.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ZeroSuccessTask extends AtomicReference implements Disposable, Runnable {
    private static final long serialVersionUID = 8465401857522493082L;
    public final SingleObserver emitter;

    public ZeroSuccessTask(SingleObserver emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.emitter.onSuccess(0L);
    }
}
