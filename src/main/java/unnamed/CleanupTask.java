/*
 * Runs one cleanup step for a key of VocabSyncRepository. It removes the key from the pending set.
 * It drops the key from KeyTracker when a database query for it returns no rows. Then it reports
 * progress as a count out of total.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CleanupTask implements RunnableTask {

    public final VocabSyncRepository repository;

    public final String key;

    public final AtomicInteger counter;

    public final int total;

    public CleanupTask(VocabSyncRepository vocabSyncRepository, String str, AtomicInteger atomicInteger, int i) {
        this.repository = vocabSyncRepository;
        this.key = str;
        this.counter = atomicInteger;
        this.total = i;
    }

    @Override
    public final void run() {
        VocabSyncRepository repository = this.repository;
        String key = this.key;
        AtomicInteger counter = this.counter;
        int total = this.total;
        PendingKeys pendingKeys = repository.pendingKeys;
        // Locks the pending-keys object so this removal does not race other code holding the same
        // lock.
        synchronized (pendingKeys) {
            pendingKeys.keys.remove(key);
        }
        synchronized (repository) {
            // Runs under the repository lock, so the empty check and the KeyTracker removal happen
            // together with respect to other code locking the repository.
            if (((List) DatabaseUtils.query(((SyncDatabase) repository.database).db, true, false, new QueryBlock(key, 20))).isEmpty()) {
                KeyTracker.get().remove(key);
            }
        }
        synchronized (repository.progressSink) {
            // Reports the incremented count against total: with the counter at 2 and total 10,
            // this offers 3 of 10.
            repository.progressSink.offer(new ProgressEvent(counter.incrementAndGet(), total));
        }
    }
}
