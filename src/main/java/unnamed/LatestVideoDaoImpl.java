/*
 * Binds latest-video cache entities into Room's insert statement for cache_latest_video. The
 * adapter is built once in the constructor. Through INSERT OR REPLACE, a row that conflicts on a
 * key or unique column is replaced rather than rejected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the latest-video DAO (SyncDatabase.videoDao(), table cache_latest_video); SyncOpHandler kind 4 runs DatabaseQueryFunction 12/13 on the database. */
public final class LatestVideoDaoImpl implements LatestVideoDao {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<BillingParams> insertAdapter;

    public LatestVideoDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        // The bind indices 1 to 6 follow the column order of the query, so the query and bind must
        // change together.
        this.insertAdapter = new EntityInsertAdapter<BillingParams>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `cache_latest_video` (`id`,`payloadJson`,`updatedAt`,`pendingSync`,`deletedLocal`,`lastSyncedAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final BillingParams entity) {
                // A null id or payload is bound as SQL NULL, because bindText takes only non-null
                // text.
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
                // The two boolean flags are stored as 1 or 0, since SQLite has no boolean type.
                statement.bindLong(4, entity.pendingSync ? 1L : 0L);
                statement.bindLong(5, entity.deletedLocal ? 1L : 0L);
                statement.bindLong(6, entity.lastSyncedAt);
            }
        };
    }
}
