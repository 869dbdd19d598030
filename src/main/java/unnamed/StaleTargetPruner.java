/*
 * Callback run for each row of a target query that deletes any target whose id is not in the
 * active SparseArray. deletedCount is a one-element array, so the running total stays visible to
 * whoever passed it in.
 */
package unnamed;

import android.database.Cursor;
import android.util.SparseArray;

public final class StaleTargetPruner implements ConsumerFunction {
    public final TargetStore store;
    public final SparseArray activeTargetIds;
    public final int[] deletedCount;

    public StaleTargetPruner(TargetStore store, SparseArray activeTargetIds, int[] deletedCount) {
        this.store = store;
        this.activeTargetIds = activeTargetIds;
        this.deletedCount = deletedCount;
    }

    @Override
    public final void accept(Object obj) {
        Cursor it = (Cursor) obj;
        TargetStore store = this.store;
        store.getClass();
        // Column 0 of the row must hold the integer target id.
        int targetId = it.getInt(0);
        // Targets missing from the active set are removed together with their documents.
        if (this.activeTargetIds.get(targetId) == null) {
            SqlExecutor sqlExecutor = store.database;
            sqlExecutor.execute("DELETE FROM target_documents WHERE target_id = ?", Integer.valueOf(targetId));
            sqlExecutor.execute("DELETE FROM targets WHERE target_id = ?", Integer.valueOf(targetId));
            // The store's in-memory target count is kept in step with each deleted row.
            store.targetCount--;
            this.deletedCount[0] = this.deletedCount[0] + 1;
        }
    }
}
