/*
 * Keeps a single pending task for a FutureHolder. Scheduling runs it on its own executor,
 * cancelling interrupts it, and finishing releases the futures.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgyx;

import java.util.concurrent.RejectedExecutionException;

public final class PendingTaskHolder extends FutureHolder {
    public PendingTask pendingTask;

    public PendingTaskHolder(zzgyx futures, boolean strict, boolean keepResults) {
        super(futures, strict, keepResults);
    }

    @Override // unnamed.FutureHolder
    public final void onCancel() {
        InterruptibleTask task = this.pendingTask;
        if (task != null) {
            task.interruptTask();
        }
    }

    @Override // unnamed.FutureHolder
    public final void onFinish(int reason) {
        this.futures = null;
        // The task reference is dropped only for reason 1; any other reason keeps it.
        if (reason == 1) {
            this.pendingTask = null;
        }
    }

    /**
     * Per-index results are ignored.
     */
    @Override // unnamed.FutureHolder
    public final void onResult(int index, Object value) {
    }

    @Override // unnamed.FutureHolder
    public final void scheduleTask() {
        PendingTask task = this.pendingTask;
        if (task != null) {
            try {
                task.executor.execute(task);
            } catch (RejectedExecutionException e) {
                task.future.setException(e);
            }
        }
    }
}
