/*
 * Wraps a CallListener and holds back success, next, complete and subscribe signals as queued
 * runnables until terminated is true; after that, signals go straight to the delegate. enqueue
 * checks the flag under the object's lock, so each task is either queued or run, never both.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeferredSubject extends CallListener {
    public final CallListener delegate;
    public List pending = new ArrayList();
    public volatile boolean terminated;

    public DeferredSubject(CallListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(CallHeaders headers) {
        if (this.terminated) {
            this.delegate.onSuccess(headers);
        } else {
            enqueue(new DispatchRunnable12(this, headers, false, 8));
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.terminated) {
            this.delegate.onNext(obj);
        } else {
            enqueue(new NextTask(this, obj, false, 8));
        }
    }

    @Override
    public final void onComplete() {
        if (this.terminated) {
            this.delegate.onComplete();
        } else {
            enqueue(new TaskDispatcher(this, 9));
        }
    }

    // Queues the task until the delegate takes over, otherwise runs it right away
    public final void enqueue(Runnable runnable) {
        synchronized (this) {
            if (!this.terminated) {
                this.pending.add(runnable);
                return;
            }
        }
        // The run happens after the lock is released, so the delegate's work does not hold the
        // monitor.
        runnable.run();
    }

    @Override
    public final void subscribeActual(ErrorStatus status, CallHeaders headers) {
        enqueue(new SubscribeTask(1, this, status, headers));
    }
}
