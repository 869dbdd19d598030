package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

/**
 * Block run on an acquired connection. Outside a transaction the raw connection goes straight to [block];
 * inside one, write transactions sync the invalidation tracker first and refresh it once the outermost
 * transaction is done.
 */
internal fun <R> RoomDatabase.runTransaction(
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (SQLiteConnection) -> R,
): suspend (Transactor) -> R = { transactor ->
    if (inTransaction) {
        // Reads begin DEFERRED; writes begin IMMEDIATE so SQLite takes the write lock at the
        // start.
        val type = if (isReadOnly) {
            Transactor.SQLiteTransactionType.DEFERRED
        } else {
            Transactor.SQLiteTransactionType.IMMEDIATE
        }
        // Only the outermost write transaction syncs the tracker; nested calls skip it.
        if (!isReadOnly && !transactor.inTransaction()) {
            invalidationTracker.sync()
        }
        val result = transactor.withTransaction(type) {
            block((this as RawConnectionAccessor).rawConnection)
        }
        // Refresh once the outermost write transaction has finished, so observers see its changes.
        if (!isReadOnly && !transactor.inTransaction()) {
            invalidationTracker.refreshAsync()
        }
        result
    } else {
        // Outside a transaction the block gets the raw connection with no tracker work.
        block((transactor as RawConnectionAccessor).rawConnection)
    }
}
