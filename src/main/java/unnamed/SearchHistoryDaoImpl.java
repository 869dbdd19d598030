/*
 * Gives blocking access to the cache_search_history table of a Room database. findByKey runs a
 * lookup through DBUtil.performBlocking, and the insert adapter writes whole rows with INSERT OR
 * REPLACE.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;

public final class SearchHistoryDaoImpl implements CacheDao2 {
    public final EntityInsertAdapter<SearchHistoryCacheEntity> cache;
    public final SyncDatabase_Impl database;

    public final SearchHistoryCacheEntity findByKey(String str) {
        // The flags ask for a read-only access outside a transaction. The lookup itself is the
        // CacheDaoOperation built with kind 2, and its result is cast to the entity type.
        return (SearchHistoryCacheEntity) DBUtil.performBlocking(this.database, true, false, new CacheDaoOperation(str, 2));
    }

    public SearchHistoryDaoImpl(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        this.cache = new EntityInsertAdapter<SearchHistoryCacheEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // Under INSERT OR REPLACE, a row that conflicts with an existing key replaces that
                // row rather than failing the insert.
                return "INSERT OR REPLACE INTO `cache_search_history` (`id`,`word`,`mean`,`sourceLang`,`lookupWord`,`searchType`,`time`,`updatedAt`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final SearchHistoryCacheEntity entity) {
                // Placeholders are 1-based and follow the column order in createQuery. Each of the
                // five text columns binds SQL NULL when its field is null, because bindText only
                // takes a non-null String.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.id);
                }
                if (entity.word == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.word);
                }
                if (entity.mean == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.mean);
                }
                if (entity.sourceLang == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.sourceLang);
                }
                if (entity.lookupWord == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.lookupWord);
                }
                // The four numeric columns are bound directly from primitive fields, so they need
                // no null check.
                statement.bindLong(6, entity.searchType);
                statement.bindLong(7, entity.time);
                statement.bindLong(8, entity.updatedAt);
                statement.bindLong(9, entity.lastSyncedAt);
            }
        };
    }
}
