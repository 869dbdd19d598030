/*
 * Pairs the sync database with an insert adapter that writes VocabCountsCache rows into
 * cache_vocab_counts. The SQL and bind must agree: bind fills the four placeholders in the column
 * order id, payloadJson, updatedAt, lastSyncedAt.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the vocab-counts DAO (SyncDatabase.countsDao(), table cache_vocab_counts). */
public final class VocabCountsDaoImpl implements VocabCountsDao {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<VocabCountsCache> insertAdapter;

    public VocabCountsDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<VocabCountsCache>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE means a row whose id already exists is deleted and written
                // anew, so storing the same id twice leaves one row with the later values.
                return "INSERT OR REPLACE INTO `cache_vocab_counts` (`id`,`payloadJson`,`updatedAt`,`lastSyncedAt`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final VocabCountsCache entity) {
                // A null id or payload binds SQL NULL instead of passing null to bindText.
                if (entity.getEntityId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getEntityId());
                }
                if (entity.getPayloadJson() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPayloadJson());
                }
                statement.bindLong(3, entity.getUpdatedAt());
                statement.bindLong(4, entity.getLastSyncedAt());
            }
        };
    }
}
