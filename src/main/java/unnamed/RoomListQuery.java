/*
 * Runs one SQL query on a SQLiteConnection and maps its rows to a list. The string arguments are
 * bound first, and queryType then picks the row mapper. Types 0 and 1 both build
 * PackWordCacheEntry, type 2 builds VocabWordCacheEntity, and any other value builds
 * ReviewWordRecord. The statement is closed in a finally block on every path.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class RoomListQuery implements Function1 {
    public final int queryType;
    public final String sql;
    public final List bindArgs;

    /**
     * bindArgs may hold only Strings or nulls, because any other element type fails the String
     * cast while binding. sql must return every column that the chosen mapper asks for by name.
     */
    public RoomListQuery(int queryType, String sql, List bindArgs) {
        this.queryType = queryType;
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(this.sql);
        try {
            // Arguments are bound in list order, so the first element fills the first placeholder.
            // For example, ["p1", null] binds the text "p1" at 1 and NULL at 2. An empty list
            // binds nothing.
            Iterator it = this.bindArgs.iterator();
            int index = 1; // SQLite 1-based index
            while (it.hasNext()) {
                String arg = (String) it.next();
                // A null element binds SQL NULL instead of text.
                if (arg == null) statement.bindNull(index); else statement.bindText(index, arg);
                index++;
            }
            switch (this.queryType) {
                case 0:
                    // Mapper: PackWordCacheEntry
                    int colId = AppHelpers.requireColumnIndex(statement, "id");
                    int colPackId = AppHelpers.requireColumnIndex(statement, "packId");
                    int colPayload = AppHelpers.requireColumnIndex(statement, "payloadJson");
                    int colUpdatedAt = AppHelpers.requireColumnIndex(statement, "updatedAt");
                    int colLocalize = AppHelpers.requireColumnIndex(statement, "localize");
                    int colFirebaseId = AppHelpers.requireColumnIndex(statement, "firebaseId");
                    ArrayList list = new ArrayList();
                    // The loop reads rows until step returns false. A query with no rows gives an
                    // empty list, not null.
                    while (statement.step()) {
                        String id = statement.isNull(colId) ? null : statement.getText(colId);
                        String packId = statement.isNull(colPackId) ? null : statement.getText(colPackId);
                        String payloadJson = statement.isNull(colPayload) ? null : statement.getText(colPayload);
                        // Text columns turn SQL NULL into Java null, but updatedAt is read
                        // straight into a primitive long.
                        long updatedAt = statement.getLong(colUpdatedAt);
                        String loc = statement.isNull(colLocalize) ? null : statement.getText(colLocalize);
                        String fid = statement.isNull(colFirebaseId) ? null : statement.getText(colFirebaseId);
                        list.add(new PackWordCacheEntry(id, packId, payloadJson, updatedAt, loc, fid));
                    }
                    return list;
                // Same mapping as case 0; only the SQL the caller passes differs.
                case 1:
                    // Mapper: PackWordCacheEntry (same as above)
                    int colId2 = AppHelpers.requireColumnIndex(statement, "id");
                    int colPackId2 = AppHelpers.requireColumnIndex(statement, "packId");
                    int colPayload2 = AppHelpers.requireColumnIndex(statement, "payloadJson");
                    int colUpdatedAt2 = AppHelpers.requireColumnIndex(statement, "updatedAt");
                    int colLocalize2 = AppHelpers.requireColumnIndex(statement, "localize");
                    int colFirebaseId2 = AppHelpers.requireColumnIndex(statement, "firebaseId");
                    ArrayList list2 = new ArrayList();
                    while (statement.step()) {
                        String id2 = statement.isNull(colId2) ? null : statement.getText(colId2);
                        String packId2 = statement.isNull(colPackId2) ? null : statement.getText(colPackId2);
                        String payloadJson2 = statement.isNull(colPayload2) ? null : statement.getText(colPayload2);
                        long updatedAt2 = statement.getLong(colUpdatedAt2);
                        String loc2 = statement.isNull(colLocalize2) ? null : statement.getText(colLocalize2);
                        String fid2 = statement.isNull(colFirebaseId2) ? null : statement.getText(colFirebaseId2);
                        list2.add(new PackWordCacheEntry(id2, packId2, payloadJson2, updatedAt2, loc2, fid2));
                    }
                    return list2;
                case 2:
                    // Mapper: VocabWordCacheEntity
                    int colId3 = AppHelpers.requireColumnIndex(statement, "id");
                    int colFolderId = AppHelpers.requireColumnIndex(statement, "folderId");
                    int colPayload3 = AppHelpers.requireColumnIndex(statement, "payloadJson");
                    int colSrsDueDate = AppHelpers.requireColumnIndex(statement, "srsDueDate");
                    int colUpdatedAt3 = AppHelpers.requireColumnIndex(statement, "updatedAt");
                    int colPendingSync = AppHelpers.requireColumnIndex(statement, "pendingSync");
                    int colDeletedLocal = AppHelpers.requireColumnIndex(statement, "deletedLocal");
                    int colLastSyncedAt = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                    int colLocalize3 = AppHelpers.requireColumnIndex(statement, "localize");
                    int colFirebaseId3 = AppHelpers.requireColumnIndex(statement, "firebaseId");
                    ArrayList list3 = new ArrayList();
                    while (statement.step()) {
                        String id3 = statement.isNull(colId3) ? null : statement.getText(colId3);
                        String folderId = statement.isNull(colFolderId) ? null : statement.getText(colFolderId);
                        String payload = statement.isNull(colPayload3) ? null : statement.getText(colPayload3);
                        // A NULL srsDueDate stays a null Long, while updatedAt and lastSyncedAt
                        // are read as primitive longs.
                        Long srsDue = statement.isNull(colSrsDueDate) ? null : Long.valueOf(statement.getLong(colSrsDueDate));
                        long updatedAt3 = statement.getLong(colUpdatedAt3);
                        // Integer flags become booleans after a cast to int: 0 gives false, and
                        // any other value, such as 1 or 2, gives true.
                        boolean pendingSync = ((int) statement.getLong(colPendingSync)) != 0;
                        boolean deletedLocal = ((int) statement.getLong(colDeletedLocal)) != 0;
                        long lastSyncedAt = statement.getLong(colLastSyncedAt);
                        String loc3 = statement.isNull(colLocalize3) ? null : statement.getText(colLocalize3);
                        String fid3 = statement.isNull(colFirebaseId3) ? null : statement.getText(colFirebaseId3);
                        list3.add(new VocabWordCacheEntity(id3, folderId, payload, srsDue, updatedAt3, pendingSync, deletedLocal, lastSyncedAt, loc3, fid3));
                    }
                    return list3;
                // Every queryType other than 0, 1 or 2 falls through to this mapper.
                default:
                    // Mapper: ReviewWordRecord
                    int colId4 = AppHelpers.requireColumnIndex(statement, "id");
                    int colWordId = AppHelpers.requireColumnIndex(statement, "wordId");
                    int colState = AppHelpers.requireColumnIndex(statement, "state");
                    int colSkiped = AppHelpers.requireColumnIndex(statement, "skiped");
                    int colLearningTime = AppHelpers.requireColumnIndex(statement, "learningTime");
                    int colUpdatedAt4 = AppHelpers.requireColumnIndex(statement, "updatedAt");
                    int colPayload4 = AppHelpers.requireColumnIndex(statement, "payloadJson");
                    int colFirebaseId4 = AppHelpers.requireColumnIndex(statement, "firebaseId");
                    ArrayList list4 = new ArrayList();
                    while (statement.step()) {
                        String id4 = statement.isNull(colId4) ? null : statement.getText(colId4);
                        String wordId = statement.isNull(colWordId) ? null : statement.getText(colWordId);
                        int state = (int) statement.getLong(colState);
                        boolean skiped = ((int) statement.getLong(colSkiped)) != 0;
                        Long learningTime = statement.isNull(colLearningTime) ? null : Long.valueOf(statement.getLong(colLearningTime));
                        long updatedAt4 = statement.getLong(colUpdatedAt4);
                        String payload4 = statement.isNull(colPayload4) ? null : statement.getText(colPayload4);
                        String fid4 = statement.isNull(colFirebaseId4) ? null : statement.getText(colFirebaseId4);
                        // The constructor takes its arguments in a different order from the
                        // columns: state, updatedAt and learningTime come first, then the four
                        // strings, with skiped last.
                        list4.add(new ReviewWordRecord(state, updatedAt4, learningTime, id4, wordId, payload4, fid4, skiped));
                    }
                    return list4;
            }
        } finally {
            // Closes the statement on a normal return and also when binding, a column lookup or a
            // row read throws.
            statement.close();
        }
    }
}
