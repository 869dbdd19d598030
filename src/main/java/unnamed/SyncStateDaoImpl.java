/*
 * Reads and writes per-category watermarks. findIdByKey returns a category's watermark, or null
 * when there is no row. saveIdForKey writes the watermark through the insert adapter, stamped with
 * the current time. remove hands the key to a CacheDaoOperation.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;

/**
 * State DAO over the sync database (sync_state: one pull watermark per category). Each method hands
 * one operation to DBUtil.performBlocking together with the database.
 */
public final class SyncStateDaoImpl implements StateDao {

    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<SyncState> cache;

    public SyncStateDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        // INSERT OR REPLACE replaces a row that conflicts on a key instead of failing, so saving
        // again overwrites the stored values.
        this.cache = new EntityInsertAdapter<SyncState>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `sync_state` (`category`,`watermark`,`updatedAt`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final SyncState entity) {
                // A null category binds SQL NULL. Positions 1 to 3 follow the column list order.
                if (entity.category == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.category);
                }
                statement.bindLong(2, entity.watermark);
                statement.bindLong(3, entity.updatedAt);
            }
        };
   }

    public final void remove(String key) {
        CacheDaoOperation operation = new CacheDaoOperation(key, 7);
        // Runs the operation as a write inside a transaction.
        DBUtil.performBlocking(this.database, false, true, operation);
    }

    public final Long findIdByKey(String key) {
        // Read-only and without a transaction. A failed step means no row, which returns null. The
        // finally closes the statement even if binding or reading throws.
        return DBUtil.performBlocking(this.database, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare("SELECT watermark FROM sync_state WHERE category=?");
            try {
                _stmt.bindText(1, key);
                return _stmt.step() ? Long.valueOf(_stmt.getLong(0)) : null;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public final void saveIdForKey(String key, long id) {
        // updatedAt is taken from the wall clock when the call is made, before the write runs.
        SyncState state = new SyncState(key, id, System.currentTimeMillis());
        DBUtil.performBlocking(this.database, false, true, _connection -> {
            cache.insert(_connection, state);
            return null;
        });
    }
}
