/*
 * Implements NotificationDao over a Room SyncDatabase_Impl, and builds an insert adapter that
 * writes ReviewNotificationCacheEntity rows into cache_review_notification. Because the statement
 * is INSERT OR REPLACE, a row that conflicts with an existing row on a unique key replaces that
 * row instead of failing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

public final class SyncDatabaseHelper implements NotificationDao {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<ReviewNotificationCacheEntity> sequence;

    public SyncDatabaseHelper(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        this.sequence = new EntityInsertAdapter<ReviewNotificationCacheEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `cache_review_notification` (`id`,`payloadJson`,`updatedAt`,`lastSyncedAt`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final ReviewNotificationCacheEntity entity) {
                // Bind indexes are 1-based and follow the column order in createQuery. id and
                // payloadJson may be null and are bound as SQL NULL, while updatedAt and
                // lastSyncedAt are always bound as longs.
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
    }
}
