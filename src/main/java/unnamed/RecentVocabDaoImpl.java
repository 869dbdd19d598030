/*
 * Keeps recent vocabulary in the cache_recent_vocab table. The insert adapter built in the
 * constructor writes one entity per row, and findAll reads every row back, newest first. Both work
 * through the same SyncDatabase_Impl.
 */
package unnamed;

import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the recent-vocabulary DAO (SyncDatabase.recentDao(), table cache_recent_vocab); its callers run their DatabaseQueryFunction operations 27/28 on the database and write through the cache adapter. */
public final class RecentVocabDaoImpl implements SearchHistoryDao {
    /**
     * The database that findAll's blocking query runs on.
     */
    public final SyncDatabase_Impl database;

    /**
     * Binds positions 1 to 4 in the same order as the column list in createQuery, so that list and
     * bind must change together.
     */
    public final EntityInsertAdapter<RecentVocabCacheEntity> cache;

    public RecentVocabDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.cache = new EntityInsertAdapter<RecentVocabCacheEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique constraint replace the
                // stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `cache_recent_vocab` (`id`,`payloadJson`,`updatedAt`,`lastSyncedAt`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final RecentVocabCacheEntity entity) {
                // A null id or payloadJson is stored as SQL NULL. findAll turns NULL back into
                // null.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.id);
                }
                if (entity.payloadJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.payloadJson);
                }
                // The two timestamps are bound without a null check.
                statement.bindLong(3, entity.updatedAt);
                statement.bindLong(4, entity.lastSyncedAt);
            }
        };
    }

    /** Every recent-vocab row, newest first. */
    public final java.util.List findAll() {
        // Runs the query on the calling thread as a read-only call outside a transaction, and
        // returns what the lambda returns.
        return (java.util.List) DBUtil.performBlocking(this.database, true, false, _connection -> {
            androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM cache_recent_vocab ORDER BY updatedAt DESC");
            try {
                // Column indexes are looked up once before the loop, and a missing column throws
                // before any row is read.
                int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int payloadIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payloadJson");
                int updatedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                int lastSyncedAtIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                java.util.ArrayList rows = new java.util.ArrayList();
                while (statement.step()) {
                    // The constructor takes updatedAt and lastSyncedAt first, then id and
                    // payloadJson, which is not the table's column order.
                    rows.add(new RecentVocabCacheEntity(statement.getLong(updatedAtIndex), statement.getLong(lastSyncedAtIndex),
                            statement.isNull(idIndex) ? null : statement.getText(idIndex), statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex)));
                }
                // An empty table gives an empty list, not null.
                return rows;
            } finally {
                // The statement is closed even when a lookup or a step throws.
                statement.close();
            }
        });
    }
}
