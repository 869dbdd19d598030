/*
 * Wraps an AdLoadCallback so a TaskRunnable9 action runs once after the stream ends with an error,
 * completes or is disposed. Downstream receives this object as its Disposable, so its dispose
 * calls pass through here. The inherited AtomicInteger value is the run-once flag: 0 before the
 * action, 1 after.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DoFinallyObserver extends AtomicInteger implements AdLoadCallback, Disposable {
    private static final long serialVersionUID = 4109457741734051389L;
    public final AdLoadCallback downstream;
    public final TaskRunnable9 onFinally;
    public Disposable upstream;

    
    @Override 
    public final void onAdLoaded(Disposable disposable) {
        // When validate rejects a later disposable, upstream keeps the first one and downstream is
        // not notified again.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onAdLoaded(this);
        }
    }

    
    @Override 
    public final void onError(Throwable error) {
        // Downstream sees the error before the action runs. onComplete uses the same order.
        this.downstream.onError(error);
        runFinally();
    }

    
    @Override 
    public final void onComplete() {
        this.downstream.onComplete();
        runFinally();
    }

    @Override 
    public final void dispose() {
        // Needs onAdLoaded to have set upstream first; otherwise upstream is null here.
        this.upstream.dispose();
        runFinally();
    }

    @Override 
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    // Runs the final action at most once.
    public final void runFinally() {
        // compareAndSet lets only the first caller among onError, onComplete and dispose run the
        // action. For example, dispose after onComplete finds 1 and skips it.
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable error) {
                // Errors from the action go through MediaUtils.rethrowFatal and then
                // Analytics4.reportError. They are not passed to downstream.
                MediaUtils.rethrowFatal(error);
                Analytics4.reportError(error);
            }
        }
    }

    public DoFinallyObserver(AdLoadCallback downstream, TaskRunnable9 onFinally) {
        this.downstream = downstream;
        this.onFinally = onFinally;
    }

}
