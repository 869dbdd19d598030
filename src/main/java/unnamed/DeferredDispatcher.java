/*
 * Forwards stream callbacks to a delegate, or, while attached is false, stores them as Runnables
 * in pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Queues calls until the delegate is attached
public final class DeferredDispatcher implements Dispatcher2 {
    public final Dispatcher2 delegate;

    public volatile boolean attached;

    /**
     * Tasks stored while not attached, in call order; guarded by this object's lock in runOrQueue.
     */
    public List pending = new ArrayList();

    public DeferredDispatcher(Dispatcher2 realStream) {
        this.delegate = realStream;
    }

    /**
     * The attached check and the add share the lock, but run() happens outside it, so a task runs
     * on the calling thread once attached is true.
     */
    public final void runOrQueue(Runnable r) {
        synchronized (this) {
            if (!attached) {
                pending.add(r);
                return;
            }
        }

        r.run();
    }

    @Override
    public final void onMessages(StreamReader message) {
        // The volatile read skips the lock when already attached; if it is still false, runOrQueue
        // checks again under the lock before queueing.
        if (attached) {
            delegate.onMessages(message);
        } else {
            runOrQueue(new DeferredTask(this, message, false, 10));
        }
    }

    @Override
    public final void onHeaders(CallHeaders headers) {
        // Headers take no fast path and always pass through runOrQueue.
        runOrQueue(new TaskDispatcher5(8, this, headers));
    }

    @Override
    public final void onReady() {
        if (attached) {
            delegate.onReady();
        } else {
            runOrQueue(new TaskRunnable8(this, 3));
        }
    }

    // Always goes through runOrQueue, without checking attached
    @Override
    public final void onClosed(ErrorStatus status, DeliveryStatus2 rpcProgress, CallHeaders trailers) {
        runOrQueue(new CallbackTask(this, status, rpcProgress, trailers, 1));
    }
}
