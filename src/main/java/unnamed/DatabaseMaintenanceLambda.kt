/*
 * Runs database maintenance: it syncs the invalidation tracker and then runs a table-notify
 * transaction. Outside a transaction, it also checkpoints, vacuums and refreshes the tracker, so
 * repeated calls inside a transaction do only the transactional part.
 */
package unnamed

internal class DatabaseMaintenanceLambda(
    private val kteDatabase: RoomDatabase,
    private val kteNotifyTables: Boolean,
    private val exportSchemas: Array<String>,
) {
    suspend operator fun invoke(kteScope: ConversationStep) {
        if (!kteScope.isInTransaction()) {
            kteDatabase.getInvalidationTracker().sync()
        }
        kteScope.runTransaction(Dispatcher2.IMMEDIATE, TableNotifyBlock(kteNotifyTables, exportSchemas, null))
        // SQLite rejects VACUUM inside an open transaction, so an enclosing transaction stops here
        // and the tracker refresh is skipped too.
        if (kteScope.isInTransaction()) {
            return
        }
        // Outside a transaction: checkpoint the WAL and compact the database file.
        WidgetTextHelper.fetchSuspending(kteScope, "PRAGMA wal_checkpoint(FULL)")
        WidgetTextHelper.fetchSuspending(kteScope, "VACUUM")
        val tracker = kteDatabase.getInvalidationTracker()
        tracker.impl.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
    }
}
