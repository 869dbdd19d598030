/*
 * Room data access for the cached vocabulary folder table. The insert adapter maps a folder entity
 * onto the nine columns of an insert-or-replace statement. findByKey runs a separate operation for
 * one key, and findLiveIds scans the table itself; both run read-only outside a transaction and
 * block the calling thread until done.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;
import java.util.List;

public final class SyncDaoImpl implements FolderDao {
    public final SyncDatabase_Impl database;
    public final EntityInsertAdapter<CacheVocabFolderEntity> helper;

    public SyncDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.helper = new EntityInsertAdapter<CacheVocabFolderEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                // INSERT OR REPLACE deletes a row that conflicts on a unique or primary key and
                // inserts the new one, so saving an existing folder overwrites every column.
                return "INSERT OR REPLACE INTO `cache_vocab_folder` (`id`,`payloadJson`,`updatedAt`,`pendingSync`,`deletedLocal`,`lastSyncedAt`,`localize`,`sourceCollectionId`,`firebaseId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final CacheVocabFolderEntity entity) {
                // Parameter indexes start at 1 and follow the column order in the query; nullable
                // text fields bind SQL NULL.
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
                // Booleans are stored as 1 or 0.
                statement.bindLong(4, entity.pendingSync ? 1L : 0L);
                statement.bindLong(5, entity.deletedLocal ? 1L : 0L);
                statement.bindLong(6, entity.lastSyncedAt);
                if (entity.localize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.localize);
                }
                if (entity.sourceCollectionId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.sourceCollectionId);
                }
                if (entity.firebaseId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.firebaseId);
                }
            }
        };
    }

    public final CacheVocabFolderEntity findByKey(String key) {
        CacheDaoOperation operation = new CacheDaoOperation(key, 21);
        // The two flags ask Room for a read-only connection and no transaction.
        return (CacheVocabFolderEntity) DBUtil.performBlocking(this.database, true, false, operation);
    }

    /** Ids of the folders not deleted locally. */
    public final List findLiveIds() {
        return (List) DBUtil.performBlocking(this.database, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare("SELECT id FROM cache_vocab_folder WHERE deletedLocal=0");
            try {
                java.util.ArrayList ids = new java.util.ArrayList();
                while (statement.step()) {
                    // Rows whose id is NULL are skipped, and an empty table or no live folders
                    // yields an empty list.
                    if (!statement.isNull(0)) ids.add(statement.getText(0));
                }
                return ids;
            } finally {
                // The statement is closed even if a step throws.
                statement.close();
            }
        });
    }
}
