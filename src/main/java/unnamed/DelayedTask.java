/*
 * Runs one of two delayed jobs chosen by kind: kind 0 starts a further fetch round on a
 * RealtimeFetchContext, and any other kind passes the attempt count and time to a zzafe target.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafe;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int attempt;
    public final long timestamp;

    /**
     * Arguments arrive as attempt count, kind, time, target, unlike the field order.
     */
    public DelayedTask(int attemptCount, int taskKind, long time, Object taskTarget) {
        this.kind = taskKind;
        this.target = taskTarget;
        this.attempt = attemptCount;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        int taskKind = this.kind;
        int attemptCount = this.attempt;
        long time = this.timestamp;
        Object taskTarget = this.target;
        switch (taskKind) {
            case 0:
                RealtimeFetchContext fetchContext = (RealtimeFetchContext) taskTarget;
                // Under the context's lock, fetches with 4 minus attemptCount (attempt 1 gives 3),
                // waits for that and the store's fetch task, then continues on the context's
                // executor with attemptCount minus one.
                synchronized (fetchContext) {
                    Task fetchResultTask = ((FetchHandler) fetchContext.fetchHandler).fetch(3 - (attemptCount - 1));
                    Task fetchTask = ((RemoteConfigStore) fetchContext.configStore).getFetchTask();
                    Tasks.whenAllComplete(fetchResultTask, fetchTask).continueWithTask((ScheduledExecutorService) fetchContext.executor, new FetchContinuation(fetchContext, fetchResultTask, fetchTask, time, attemptCount - 1));
                }
                return;
            default:
                zzafe listener = (zzafe) taskTarget;
                listener.b.b(attemptCount, time);
                return;
        }
    }
}
