/*
 * Decides whether a heartbeat is due and schedules heartbeat work. lazyStore yields the
 * HeartBeatStore built from the constructor's context and string; getHeartBeatCode checks and
 * posts against it, and sendHeartBeats submits TaskCallable2 to the executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatDispatcher implements HeartBeatCodeSource, HeartBeatPublisher
{
    public final LazyHolder lazyStore;
    public final Set components;
    public final Executor executor;
    public final HeartBeatClient heartBeatInfo;
    public final Context context;
    
    public HeartBeatDispatcher(final Context context, final String s, final Set components, final HeartBeatClient heartBeatInfo, final Executor executor) {
        this.lazyStore = new LazyHolder(new ComponentProvider(1, context, s));
        this.components = components;
        this.executor = executor;
        this.heartBeatInfo = heartBeatInfo;
        this.context = context;
    }
    
    public final synchronized int getHeartBeatCode() {
        final long currentTimeMillis = System.currentTimeMillis();
        final HeartBeatStore heartBeatStore = (HeartBeatStore)this.lazyStore.get();
        final boolean shouldRecord;
        synchronized (heartBeatStore) {
            // Holding the store's lock keeps this check from interleaving with other code that
            // locks the same store.
            shouldRecord = heartBeatStore.shouldRecord(HeartBeatStore.DEFAULT_KEY, currentTimeMillis);
        }
        if (shouldRecord) {
            synchronized (heartBeatStore) {
                // A fresh timestamp is taken for the date, so it may differ slightly from the one
                // just checked.
                final String date = heartBeatStore.formatDate(System.currentTimeMillis());
                heartBeatStore.backgroundQueue.post(new ActionTask2(14, heartBeatStore, date));
            }
            // 3 is returned when a record task was posted, 1 when none was due.
            return 3;
        }
        return 1;
    }
    
    public final void sendHeartBeats() {
        if (this.components.size() <= 0) {
            Tasks.forResult((Object)null);
            return;
        }
        // With no components or a context that is not ready, nothing is submitted.
        if (!ContextChecks.isReady(this.context)) {
            Tasks.forResult((Object)null);
            return;
        }
        Tasks.call(this.executor, new TaskCallable2(this, 4));
    }
}
