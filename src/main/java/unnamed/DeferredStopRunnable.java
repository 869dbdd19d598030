/*
 * Runnable that finishes a pending stop on the SessionController reached through its owner. If
 * markDirty is set, it flags the stop as requested and, when the timeout is positive, clears the
 * timer's running flag before restarting it. It always clears stopPending.
 */
package unnamed;

public final class DeferredStopRunnable implements Runnable {
    public final TaskDispatcher5 owner;
    public final boolean markDirty;

    public DeferredStopRunnable(TaskDispatcher5 taskDispatcher5, boolean bl) {
        this.markDirty = bl;
        this.owner = taskDispatcher5;
    }

    @Override
    public final void run() {
        SessionController controller = (SessionController) owner.owner;
        if (markDirty) {
            controller.stopRequested = true;
            if (controller.timeoutMs > 0L) {
                RepeatingTimer timer = controller.timer;
                timer.running = false;
                timer.start();
            }
        }
        controller.stopPending = false;
    }
}
