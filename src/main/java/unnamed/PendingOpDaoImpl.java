/*
 * Writes the sync database's pending operations to the sync_pending_op table. New rows go in
 * through insertAdapter. Because its statement is INSERT OR REPLACE, a row that conflicts with an
 * existing one replaces it instead of failing. Deletes are passed as DatabaseQueryFunction
 * objects, and updateOpStatus builds its own statement on each call. Each of them runs through
 * DBUtil.performBlocking on db as a write inside a transaction, and blocks the calling thread
 * until it is done.
 */
package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

/**
 * Pending-op DAO over the sync database (sync_pending_op), as its callers reach it: new ops go in through its
 * insert adapter, deletes through the DatabaseQueryFunction operations 22 (by category) and 23 (by op id), like
 * the other DAO implementations hand theirs to DBUtil.performBlocking with the database.
 */
public final class PendingOpDaoImpl implements PendingDao {

    public final SyncDatabase_Impl db;

    public final EntityInsertAdapter<PendingOp> insertAdapter;

    public PendingOpDaoImpl(SyncDatabase_Impl db) {
        this.db = db;
        // The column order in createQuery has to match the bind indices 1 to 14 below; moving a
        // column in one place without the other puts values into the wrong columns.
        this.insertAdapter = new EntityInsertAdapter<PendingOp>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sync_pending_op` (`opId`,`category`,`op`,`entityId`,`payloadJson`,`clientTs`,`clientSeq`,`status`,`retryCount`,`nextAttemptAt`,`failKind`,`lastHttpStatus`,`lastError`,`firstFailedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final PendingOp entity) {
                // Nullable text columns bind SQL NULL explicitly, because the null case cannot go
                // through bindText.
                if (entity.opId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.opId);
                }
                if (entity.category == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.category);
                }
                if (entity.op == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.op);
                }
                if (entity.entityId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.entityId);
                }
                if (entity.payloadJson == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.payloadJson);
                }
                // These four values are bound directly, with no null check.
                statement.bindLong(6, entity.clientTs);
                statement.bindLong(7, entity.clientSeq);
                if (entity.status == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.status);
                }
                statement.bindLong(9, entity.retryCount);
                statement.bindLong(10, entity.nextAttemptAt);
                if (entity.failKind == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.failKind);
                }
                // lastHttpStatus and firstFailedAt can be null, so they are stored as NULL in that
                // case and as a long otherwise.
                if (entity.lastHttpStatus == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.lastHttpStatus);
                }
                if (entity.lastError == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.lastError);
                }
                if (entity.firstFailedAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.firstFailedAt);
                }
            }
        };
    }

    public final void deleteById(String opId) {
        DBUtil.performBlocking(this.db, false, true, new DatabaseQueryFunction(opId, 23));
    }

    /** Removes every pending op of the category. */
    public final void removeAll(String category) {
        DBUtil.performBlocking(this.db, false, true, new DatabaseQueryFunction(category, 22));
    }

    @Override
    public final void updateOpStatus(List<String> opIds, String status) {
        // One placeholder per id; the status and the ids are bound as parameters.
        StringBuilder sql = new StringBuilder("UPDATE sync_pending_op SET status=? WHERE opId IN (");
        // One placeholder is added per id; for example, three ids give "IN (?,?,?)".
        for (int i = 0; i < opIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        // An empty list gives "IN ()", which SQLite accepts and which matches no rows, so nothing
        // is updated.
        String query = sql.append(')').toString();
        DBUtil.performBlocking(this.db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(query);
            try {
                // The status takes parameter 1, so the ids start at index 2, in the same order as
                // their placeholders.
                statement.bindText(1, status);
                for (int i = 0; i < opIds.size(); i++) {
                    statement.bindText(i + 2, opIds.get(i));
                }
                // A single step runs the UPDATE, which returns no rows.
                statement.step();
            } finally {
                // The statement is closed even when binding or step throws.
                statement.close();
            }
            return null;
        });
    }
}
