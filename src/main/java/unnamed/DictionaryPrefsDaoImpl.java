/*
 * Runs the cache_word_review table's SQL on the sync database for ReviewWordRecord rows. The
 * insert adapter binds one entity's eight columns into an INSERT OR REPLACE statement. The finders
 * build IN lists with one placeholder per id and run them through RoomListQuery. The delete
 * prepares its own statement. Each call goes through DBUtil.performBlocking and blocks the calling
 * thread until the database work finishes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

import java.util.List;

/** Room's implementation of the word-review DAO (SyncDatabase.reviewDao(), table cache_word_review). */
public final class DictionaryPrefsDaoImpl implements DictionaryPrefsDao {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<ReviewWordRecord> insertAdapter;

    public DictionaryPrefsDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<ReviewWordRecord>() {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means a row that clashes on a key is deleted before the new one is
                // written, so saving a record again overwrites it.
                return "INSERT OR REPLACE INTO `cache_word_review` (`id`,`wordId`,`state`,`skiped`,`learningTime`,`updatedAt`,`payloadJson`,`firebaseId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final ReviewWordRecord entity) {
                // Placeholders are 1-based and follow the column list above. Each nullable column
                // binds SQL NULL when its field is null.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.id);
                }
                if (entity.wordId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.wordId);
                }
                statement.bindLong(3, entity.state);
                // The boolean is stored as an integer: 1 for true, 0 for false.
                statement.bindLong(4, entity.skiped ? 1L : 0L);
                if (entity.learningTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.learningTime);
                }
                statement.bindLong(6, entity.updatedAt);
                if (entity.payloadJson == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.payloadJson);
                }
                if (entity.firebaseId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.firebaseId);
                }
            }
        };
    }

    /** The review rows with these firebase ids. One placeholder per list entry. */
    public final List findByFirebaseIds(List list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM cache_word_review WHERE firebaseId IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        // Read-only and outside a transaction. The list's values fill the placeholders in order.
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(3, builder.toString(), list));
    }

    /** The review rows of these word ids. One placeholder per list entry. */
    public final List findByIds(List list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM cache_word_review WHERE wordId IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(3, builder.toString(), list));
    }

    /** The review row of this word id, or null. */
    public final ReviewWordRecord getByWordId(String wordId) {
        // Reuses the IN query with a one-element list. If several rows share the word id, only the
        // first one returned is kept.
        List rows = findByIds(java.util.Collections.singletonList(wordId));
        return rows.isEmpty() ? null : (ReviewWordRecord) rows.get(0);
    }

    /** The review row with this id, or null. */
    public final ReviewWordRecord getById(String id) {
        // Same RoomListQuery path as the finders, with one fixed placeholder.
        List rows = (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(3, "SELECT * FROM cache_word_review WHERE id = ?", java.util.Collections.singletonList(id)));
        return rows.isEmpty() ? null : (ReviewWordRecord) rows.get(0);
    }

    /** Deletes the review row of this word id. */
    public final void deleteByWordId(String wordId) {
        // Writable and inside a transaction, unlike the reads. The finally block closes the
        // statement even if step throws.
        DBUtil.performBlocking(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM cache_word_review WHERE wordId = ?");
            try {
                statement.bindText(1, wordId);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        });
    }
}
