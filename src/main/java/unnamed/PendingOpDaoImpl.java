package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

/**
 * Pending-op DAO over the sync database (sync_pending_op), as its callers reach it: deletes go through the
 * DatabaseQueryFunction operations 22 (by category) and 23 (by op id), like the other DAO implementations hand
 * theirs to DBUtil.performBlocking with the database.
 */
public final class PendingOpDaoImpl implements PendingDao {

    public final SyncDatabase_Impl db;

    public PendingOpDaoImpl(SyncDatabase_Impl db) {
        this.db = db;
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
        for (int i = 0; i < opIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        String query = sql.append(')').toString();
        DBUtil.performBlocking(this.db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare(query);
            try {
                statement.bindText(1, status);
                for (int i = 0; i < opIds.size(); i++) {
                    statement.bindText(i + 2, opIds.get(i));
                }
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }
}
