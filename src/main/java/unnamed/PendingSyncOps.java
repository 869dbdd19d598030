/*
 * Runs one prepared statement against the sync_pending_op table on the connection passed to
 * invoke, and kind decides which statement runs and what the three string fields mean. Kinds 0 and
 * 2 bind their arguments, step through every result row and map each row into a PendingOp, then
 * return the rows as an ArrayList in the order the database yields them. Any other kind binds five
 * arguments to a single UPDATE, steps once and returns null. Each path closes its statement before
 * it returns or rethrows.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * Statements on the sync_pending_op table: kind 0 lists the other pending ops of an entity, kind 2 the
 * pending ops queued up to a cutoff time (category holds it, in ms; oldest first), any other kind moves
 * the queued ops of one entity id to another.
 */
public final class PendingSyncOps implements Function1 {
    /**
     * Set once at construction, so an instance always runs the same statement, and the meaning of
     * the fields below follows from it.
     */
    public final int kind;

    /**
     * Read as text for kind 0, as a decimal number for kind 2, and as the replacement entity id
     * for the update.
     */
    public final String category;
    public final String entityId;
    public final String opId;

    public PendingSyncOps(String category, String entityId, String opId, int kind) {
        this.kind = kind;
        this.category = category;
        this.entityId = entityId;
        this.opId = opId;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.kind) {
            case 0:
            case 2: {
                SQLiteConnection db = (SQLiteConnection) connection;
                SQLiteStatement _stmt = db.prepare(this.kind == 2 ? "SELECT * FROM sync_pending_op WHERE status='pending' AND clientTs<=? ORDER BY clientSeq"
                        : "SELECT * FROM sync_pending_op WHERE category=? AND entityId=? AND opId!=? AND status='pending'");
                ArrayList arrayList;
                try {
                    if (this.kind == 2) {
                        // The cutoff arrives as a string. For example, "5000" binds the long 5000
                        // and matches rows whose clientTs is at most 5000. A non-numeric string
                        // throws NumberFormatException, and the catch below then closes the
                        // statement and rethrows.
                        _stmt.bindLong(1, Long.parseLong(this.category));
                    } else {
                        _stmt.bindText(1, this.category);
                        String entityId = this.entityId;
                        // A null is bound as SQL NULL. Comparisons with NULL are never true in
                        // SQL, so entityId=NULL or opId!=NULL matches nothing and the list comes
                        // back empty.
                        if (entityId == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindText(2, entityId);
                        }
                        String opId = this.opId;
                        if (opId == null) {
                            _stmt.bindNull(3);
                        } else {
                            _stmt.bindText(3, opId);
                        }
                    }
                    // Indices are resolved by column name once, before the loop, because SELECT *
                    // does not fix column positions in the query text. Every row then reuses them.
                    int _columnIndexOfOpId = AppHelpers.requireColumnIndex(_stmt, "opId");
                    int _columnIndexOfCategory = AppHelpers.requireColumnIndex(_stmt, "category");
                    int _columnIndexOfOp = AppHelpers.requireColumnIndex(_stmt, "op");
                    int _columnIndexOfEntityId = AppHelpers.requireColumnIndex(_stmt, "entityId");
                    int _columnIndexOfPayloadJson = AppHelpers.requireColumnIndex(_stmt, "payloadJson");
                    int _columnIndexOfClientTs = AppHelpers.requireColumnIndex(_stmt, "clientTs");
                    int _columnIndexOfClientSeq = AppHelpers.requireColumnIndex(_stmt, "clientSeq");
                    int _columnIndexOfStatus = AppHelpers.requireColumnIndex(_stmt, "status");
                    int _columnIndexOfRetryCount = AppHelpers.requireColumnIndex(_stmt, "retryCount");
                    int _columnIndexOfNextAttemptAt = AppHelpers.requireColumnIndex(_stmt, "nextAttemptAt");
                    int _columnIndexOfFailKind = AppHelpers.requireColumnIndex(_stmt, "failKind");
                    int _columnIndexOfLastHttpStatus = AppHelpers.requireColumnIndex(_stmt, "lastHttpStatus");
                    int _columnIndexOfLastError = AppHelpers.requireColumnIndex(_stmt, "lastError");
                    int _columnIndexOfFirstFailedAt = AppHelpers.requireColumnIndex(_stmt, "firstFailedAt");
                    arrayList = new ArrayList();
                    while (_stmt.step()) {
                        // Text columns are null-checked. lastHttpStatus and firstFailedAt are
                        // checked and boxed so that null survives. clientTs, clientSeq, retryCount
                        // and nextAttemptAt are read without a check, and a cast narrows
                        // retryCount to int.
                        arrayList.add(new PendingOp(
                                _stmt.isNull(_columnIndexOfOpId) ? null : _stmt.getText(_columnIndexOfOpId),
                                _stmt.isNull(_columnIndexOfCategory) ? null : _stmt.getText(_columnIndexOfCategory),
                                _stmt.isNull(_columnIndexOfOp) ? null : _stmt.getText(_columnIndexOfOp),
                                _stmt.isNull(_columnIndexOfEntityId) ? null : _stmt.getText(_columnIndexOfEntityId),
                                _stmt.isNull(_columnIndexOfPayloadJson) ? null : _stmt.getText(_columnIndexOfPayloadJson),
                                _stmt.getLong(_columnIndexOfClientTs),
                                _stmt.getLong(_columnIndexOfClientSeq),
                                _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus),
                                (int) _stmt.getLong(_columnIndexOfRetryCount),
                                _stmt.getLong(_columnIndexOfNextAttemptAt),
                                _stmt.isNull(_columnIndexOfFailKind) ? null : _stmt.getText(_columnIndexOfFailKind),
                                _stmt.isNull(_columnIndexOfLastHttpStatus) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfLastHttpStatus)),
                                _stmt.isNull(_columnIndexOfLastError) ? null : _stmt.getText(_columnIndexOfLastError),
                                _stmt.isNull(_columnIndexOfFirstFailedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfFirstFailedAt))
                        ));
                    }
                } catch (Throwable th) {
                    // Closing here and again after the try covers both exits, so the statement is
                    // released exactly once whether stepping succeeds or throws.
                    _stmt.close();
                    throw th;
                }
                _stmt.close();
                return arrayList;
            }

            default: {
                SQLiteConnection db = (SQLiteConnection) connection;
                // For this kind the fields hold the new entity id, the old entity id and the category.
                String newId = this.category;
                String oldId = this.entityId;
                String category = this.opId;
                // REPLACE swaps every exact occurrence of "id":"old" in payloadJson. With old a1
                // and new b2, {"id":"a1","n":1} becomes {"id":"b2","n":1}, while text with a space
                // after the colon is not matched. Rows are chosen by category and the old
                // entityId, with no status filter.
                SQLiteStatement _stmt = db.prepare("UPDATE sync_pending_op SET entityId=?, payloadJson=REPLACE(payloadJson, '\"id\":\"' || ? || '\"', '\"id\":\"' || ? || '\"') WHERE category=? AND entityId=?");
                try {
                    // The new id is bound twice, as the entityId value and as the REPLACE target.
                    // The old id fills the REPLACE search text and the WHERE clause. The bindings
                    // must therefore stay in this placeholder order.
                    _stmt.bindText(1, newId);
                    _stmt.bindText(2, oldId);
                    _stmt.bindText(3, newId);
                    _stmt.bindText(4, category);
                    _stmt.bindText(5, oldId);
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
