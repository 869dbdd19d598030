/*
 * Cancellation guard that runs its cancel action at most once and tracks whether that action is in
 * progress. cancel marks the guard cancelled and reads the handle while holding the lock, then
 * runs the callback outside the lock. Afterwards it clears running and wakes any threads waiting
 * on this object's monitor.
 */
package unnamed;

public final class RunOnceGuard {
    public boolean cancelled;
    public CallbackDispatcher6 handle;
    public boolean running;

    public final void cancel() {
        Object object;
        RunOnceGuard runOnceGuard = this;
        synchronized (runOnceGuard) {
            // A second cancel returns at once, even while the first is still running its callback.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            object = this.handle;
        }
        // Run the cancel callback, or cancel the task and run the fallback when none is set.
        if (object != null) try {
            Runnable runnable = (Runnable)((CallbackDispatcher6)object).first;
            CancelableTask cancelableTask = (CancelableTask)((CallbackDispatcher6)object).second;
            object = (Runnable)((CallbackDispatcher6)object).third;
            // When first is null, third must be non-null or its run() throws; that exception still
            // reaches the catch below.
            if (runnable == null) {
                cancelableTask.cancel();
                ((Runnable)object).run();
            } else {
                runnable.run();
            }
        }
        catch (Throwable throwable) {
            // On failure, running is cleared and waiters are woken before the throwable
            // propagates.
            Object object2 = this;
            synchronized (object2) {
                this.running = false;
                this.notifyAll();
            }
            throw throwable;
        }
        Object object3 = this;
        synchronized (object3) {
            this.running = false;
            this.notifyAll();
        }
    }
}
