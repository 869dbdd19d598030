/*
 * Pairs the sync database with an insert adapter for StreakCacheEntity rows in cache_streak. The
 * SQL names six columns, and bind fills placeholders 1 to 6 in that same order from the entity's
 * public fields, so reordering either side would store values in the wrong columns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the streak DAO (SyncDatabase.streakDao(), table cache_streak); StreakRepository observes the table through the database. */
public final class VocabDaoImpl implements VocabDao {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<StreakCacheEntity> cache;

    public VocabDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.cache = new EntityInsertAdapter<StreakCacheEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE: a second write with the same id replaces the earlier row
                // instead of failing on the key.
                return "INSERT OR REPLACE INTO `cache_streak` (`id`,`payloadJson`,`updatedAt`,`pendingSync`,`deletedLocal`,`lastSyncedAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final StreakCacheEntity entity) {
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
                // SQLite has no boolean type, so each flag is stored as 1 or 0; an entry both
                // pending and locally deleted binds 1 and 1.
                statement.bindLong(4, entity.pendingSync ? 1L : 0L);
                statement.bindLong(5, entity.deletedLocal ? 1L : 0L);
                statement.bindLong(6, entity.lastSyncedAt);
            }
        };
    }
}
