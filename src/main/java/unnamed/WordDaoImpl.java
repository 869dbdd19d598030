/*
 * Reads and writes cached vocabulary-word rows in table cache_vocab_word, each call blocking
 * through Room's DBUtil.performBlocking. Writes use a single insert adapter whose INSERT OR
 * REPLACE overwrites a conflicting row. List reads build SQL with one bound parameter per argument
 * and hand it to RoomListQuery. Pair reads go through idValues. countByFolder instead runs on a
 * connection supplied by its caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import kotlin.Pair;
import java.util.ArrayList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

import java.util.List;

/** Room's implementation of the vocabulary-word DAO (SyncDatabase.vocabDao(), table cache_vocab_word). */
public final class WordDaoImpl implements WordDao2 {
    /**
     * Every query and write of this DAO runs against this database.
     */
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<VocabWordCacheEntity> insertAdapter;

    public WordDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        // The adapter is built once per DAO and reused by every upsert.
        this.insertAdapter = new EntityInsertAdapter<VocabWordCacheEntity>() {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `cache_vocab_word` (`id`,`folderId`,`payloadJson`,`srsDueDate`,`updatedAt`,`pendingSync`,`deletedLocal`,`lastSyncedAt`,`localize`,`firebaseId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SQLiteStatement statement, final VocabWordCacheEntity entity) {
                // Each nullable text field binds SQL NULL when null. Indexes 1 to 10 follow the
                // column order in createQuery, so reordering either side mismatches columns.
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
                // A null due date is stored as NULL, not as 0.
                if (entity.srsDueDate == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.srsDueDate);
                }
                statement.bindLong(5, entity.updatedAt);
                // Booleans are stored as 1 or 0, which is what the deletedLocal=0 filters in this
                // class test for.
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
        // The false flag marks this as a write, not read-only, and the true flag runs the insert
        // inside a transaction.
        DBUtil.performBlocking(this.database, false, true, _connection -> {
            insertAdapter.insert(_connection, entity);
            return null;
        });
    }

    public final VocabWordCacheEntity findById(String id) {
        // Read-only and outside a transaction; CacheDaoOperation does the lookup and its result is
        // cast to the entity.
        return (VocabWordCacheEntity) DBUtil.performBlocking(this.database, true, false, new CacheDaoOperation(id, 26));
    }

    /** The word rows with these ids. One placeholder per list entry. */
    public final List findByIds(List list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM cache_vocab_word WHERE id IN (");
        // The placeholder count must equal the list size, because RoomListQuery binds the list
        // entries to them.
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(2, builder.toString(), list));
    }

    /** The word rows with these firebase ids. One placeholder per list entry. */
    public final List findByFirebaseIds(List list) {
        StringBuilder builder = new StringBuilder("SELECT * FROM cache_vocab_word WHERE firebaseId IN (");
        WidgetTextHelper.appendPlaceholders(list.size(), builder);
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(2, builder.toString(), list));
    }

    /** The word rows whose payload's "word" is one of these texts. One placeholder per list entry. */
    public final List getByWords(List words) {
        // The leading 0 keeps the OR chain valid: an empty list gives "(0)", which matches no
        // rows. Each word adds one LIKE, so "cat" matches a payload containing "word":"cat".
        StringBuilder builder = new StringBuilder("SELECT * FROM cache_vocab_word WHERE deletedLocal=0 AND (0");
        for (int i = 0; i < words.size(); i++) builder.append(" OR payloadJson LIKE '%\"word\":\"' || ? || '\"%'");
        builder.append(")");
        return (List) DBUtil.performBlocking(this.database, true, false, new RoomListQuery(2, builder.toString(), words));
    }

    /** (id, folderId) of every word row: the set each word belongs to. */
    public final List findFolderIds() {
        return idValues("SELECT id, folderId AS value FROM cache_vocab_word");
    }

    /** (id, level) of the word rows whose payload names a level, read as the pack word level query reads it. */
    public final List findLevels() {
        // The +9 skips the nine characters of "level":" to land on the value, and substr keeps two
        // characters, so a payload holding "level":"B1" yields B1.
        return idValues("SELECT id, substr(payloadJson, instr(payloadJson, '\"level\":\"') + 9, 2) AS value FROM cache_vocab_word WHERE instr(payloadJson, '\"level\":\"') > 0");
    }

    /** Live words per folder (the folder list's counts); a table query for RoomTables.observe. */
    public final List<FolderWordCount> countByFolder(SQLiteConnection connection) {
        // Only this statement is closed, since the connection belongs to the caller. Rows with a
        // null folder or deleted locally are left out, and each count is narrowed from long to
        // int.
        SQLiteStatement statement = connection.prepare("SELECT folderId, COUNT(*) FROM cache_vocab_word WHERE deletedLocal=0 AND folderId IS NOT NULL GROUP BY folderId");
        try {
            ArrayList<FolderWordCount> rows = new ArrayList<>();
            while (statement.step()) {
                rows.add(new FolderWordCount(statement.getText(0), (int) statement.getLong(1)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private List idValues(String sql) {
        return (List) DBUtil.performBlocking(this.database, true, false, _connection -> {
            SQLiteStatement statement = _connection.prepare(sql);
            try {
                ArrayList rows = new ArrayList();
                while (statement.step()) {
                    // Each column is checked for NULL first, so a missing folderId comes back as
                    // null in the pair's second slot.
                    rows.add(new Pair(statement.isNull(0) ? null : statement.getText(0), statement.isNull(1) ? null : statement.getText(1)));
                }
                return rows;
            } finally {
                // Runs even when step throws, so the statement is not left open.
                statement.close();
            }
        });
    }
}
