/*
 * Acts as a pass-through observer that is also the disposable it hands downstream. The upstream
 * disposable is stored in the inherited AtomicReference, and errors go straight to downstream.
 * Completion is not forwarded directly: it is wrapped in an ErrorPolicy and handed to scheduler.g.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CompletableDisposableObserver extends AtomicReference implements pp1, w43 {
    private static final long serialVersionUID = -4101678820158072998L;
    public final pp1 downstream;
    public final to1 scheduler;

    public CompletableDisposableObserver(pp1 downstream, to1 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void a(w43 disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            // downstream.a is only called when DisposableHelper.setOnce returns true.
            this.downstream.a(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        ErrorPolicy errorPolicy = new ErrorPolicy(this, this.downstream, false, 17);
        this.scheduler.g(errorPolicy);
    }

    @Override
    public final void dispose() {
        // Swaps the stored reference for the disposed marker and disposes the upstream it held; a
        // later call to a then disposes the new disposable instead of storing it.
        DisposableHelper.dispose(this);
    }
}
