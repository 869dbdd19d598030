/*
 * Holds the sync database and a Room insert adapter that writes BillingSyncParams entities as
 * cache_learn_settings rows.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/**
 * The learn-settings DAO over the sync database, with its cache_learn_settings insert adapter.
 */
public final class SyncDatabaseHolder implements CacheDao {
    public final SyncDatabase_Impl database;
    public final EntityInsertAdapter<BillingSyncParams> queryHelper = new EntityInsertAdapter<BillingSyncParams>() {
        @Override
        @NonNull
        protected String createQuery() {
            // INSERT OR REPLACE removes a row that conflicts on a unique key and inserts the new
            // one, so the write overwrites instead of failing.
            return "INSERT OR REPLACE INTO `cache_learn_settings` (`id`,`payloadJson`,`updatedAt`,`lastSyncedAt`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(@NonNull final SQLiteStatement statement, final BillingSyncParams entity) {
            // Placeholders are 1-based and follow the column order of the query. Null text fields
            // bind as SQL NULL, while both timestamps are primitive longs and are always bound.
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
            statement.bindLong(3, entity.updatedAt);
            statement.bindLong(4, entity.lastSyncedAt);
        }
    };

    public SyncDatabaseHolder(SyncDatabase_Impl database) {
        this.database = database;
    }
}
