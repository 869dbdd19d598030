package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

import java.util.List;

/** Room's implementation of the vocabulary-word DAO (SyncDatabase.vocabDao(), table cache_vocab_word). */
public final class WordDaoImpl implements WordDao2 {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<VocabWordCacheEntity> insertAdapter;

    public WordDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<VocabWordCacheEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `cache_vocab_word` (`id`,`folderId`,`payloadJson`,`srsDueDate`,`updatedAt`,`pendingSync`,`deletedLocal`,`lastSyncedAt`,`localize`,`firebaseId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final VocabWordCacheEntity entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.id);
                }
                if (entity.folderId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.folderId);
                }
                if (entity.payloadJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.payloadJson);
                }
                if (entity.srsDueDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.srsDueDate);
                }
                statement.bindLong(5, entity.updatedAt);
                statement.bindLong(6, entity.pendingSync ? 1L : 0L);
                statement.bindLong(7, entity.deletedLocal ? 1L : 0L);
                statement.bindLong(8, entity.lastSyncedAt);
                if (entity.localize == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.localize);
                }
                if (entity.firebaseId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.firebaseId);
                }
            }
        };
    }

    /** Inserts the word row, replacing the row with the same id. */
    public final void upsert(VocabWordCacheEntity entity) {
        DBUtil.performBlocking(this.database, false, true, _connection -> {
            insertAdapter.insert(_connection, entity);
            return null;
        });
    }

    public final VocabWordCacheEntity findById(String id) {
        return (VocabWordCacheEntity) DBUtil.performBlocking(this.database, true, false, new CacheDaoOperation(id, 26));
    }

    /** The word rows with these ids. One placeholder per list entry. */
    public final List findByIds(List list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM cache_vocab_word WHERE id IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(2, builder.toString(), list));
    }
}
