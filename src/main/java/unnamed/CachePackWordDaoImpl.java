/*
 * Data access for the cache_pack_word table of the sync database. An insert adapter writes whole
 * entries with replace-on-conflict. Two lookups build IN queries sized to their argument list and
 * run them blocking on the database, through RoomListQuery tagged 0 for firebaseId and 1 for id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

import java.util.List;
import androidx.room.util.DBUtil;

public final class CachePackWordDaoImpl implements PackDao {
    /**
     * Binds a PackWordCacheEntry to the six-column INSERT OR REPLACE statement below.
     */
    public final EntityInsertAdapter<PackWordCacheEntry> cache;
    public final SyncDatabase_Impl database;

    public CachePackWordDaoImpl(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        this.cache = new EntityInsertAdapter<PackWordCacheEntry>() {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `cache_pack_word` (`id`,`packId`,`payloadJson`,`updatedAt`,`localize`,`firebaseId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final PackWordCacheEntry entity) {
                // Placeholders are 1-based and follow the column list. Each string field binds SQL
                // NULL when absent; updatedAt is primitive and always binds as a long.
                if (entity.entryId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.entryId);
                }
                if (entity.packId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.packId);
                }
                if (entity.payloadJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.payloadJson);
                }
                statement.bindLong(4, entity.updatedAt);
                if (entity.localize == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.localize);
                }
                if (entity.firebaseId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.firebaseId);
                }
            }
        };
    }

    public final List findByFirebaseIds(List list) {
        StringBuilder builder = StringUtils.newBuilder("SELECT * FROM cache_pack_word WHERE firebaseId IN (");
        // The placeholder count comes from list.size(), so RoomListQuery must bind the list
        // elements in the same order.
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        // Runs read-only and outside a transaction, blocking the calling thread until rows return.
        // The result is cast to List without checking.
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(0, builder.toString(), list));
    }

    public final List findByIds(List list) {
        StringBuilder builder = StringUtils.newBuilder("SELECT * FROM cache_pack_word WHERE id IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        // Same as findByFirebaseIds, but matches the id column and tags the query 1.
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(1, builder.toString(), list));
    }
}
