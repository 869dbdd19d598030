/*
 * One Function1 class whose behaviour is fixed at construction by caseIndex; invoke casts its
 * argument to the type that case expects. The case-13 and case-15 branches return Booleans, case
 * 27 reads a database row, and the remaining branches take a Throwable and return Unit. Any
 * throwable raised inside is passed out unchanged through sneakyThrow.
 */
package unnamed;

import timber.log.Timber;
import kotlin.Unit;

import android.content.SharedPreferences;
import android.util.Log;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class SwitchCallback implements Function1 {
    public final int caseIndex;

    public SwitchCallback(int caseIndex) { this.caseIndex = caseIndex; }

    /**
     * owner is accepted but not stored; only caseIndex affects behaviour.
     */
    public SwitchCallback(Object owner, int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public final Object invoke(Object p) {
        try {
        switch (caseIndex) {
        // Kinds 22, 23: no live caller builds them and they read a member of another host version; moved to SwitchCallbackCases.
            // Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 18, 21, 24, 25, 26, 28: no caller builds them (28 only a Cases file) and they name classes that no file of the tree declares; moved to SwitchCallbackCases.
            case 13:
                RecentDataLearning learning = (RecentDataLearning) p;
                // Returns false for a null value or when both latestVideo and newsV2 are null, and
                // true as soon as either is present.
                if (learning == null || (learning.getLatestVideo() == null && learning.getNewsV2() == null)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 14:
                Throwable th4 = (Throwable) p;
                // The message is read and discarded, so the error ends here and the caller just
                // gets Unit; cases 16, 17, 19 and 20 behave the same way.
                th4.getMessage();
                return Unit.INSTANCE;
            case 15:
                Boolean isWord = (Boolean) p;
                // A null argument throws NullPointerException; otherwise the same Boolean is
                // returned, so the function acts as an identity filter.
                Intrinsics.checkNotNullParameter(isWord, "it");
                return isWord;
            case 16:
                Throwable th5 = (Throwable) p;
                th5.getMessage();
                return Unit.INSTANCE;
            case 17:
                Throwable th6 = (Throwable) p;
                th6.getMessage();
                return Unit.INSTANCE;
            case 19:
                Throwable th7 = (Throwable) p;
                th7.getMessage();
                return Unit.INSTANCE;
            case 20:
                Throwable th8 = (Throwable) p;
                th8.getMessage();
                return Unit.INSTANCE;
            case 27:
                // Reads at most the first row of cache_learn_settings through the connection
                // passed in as p.
                SQLiteStatement statement = ((SQLiteConnection) p).prepare("SELECT * FROM cache_learn_settings LIMIT 1");
                try {
                    // Columns are looked up by name, and each lookup throws if the table lacks
                    // that column.
                    int colId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int colPayload = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payloadJson");
                    int colUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int colLastSync = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSyncedAt");
                    BillingSyncParams entity = null;
                    // With no row, step() returns false, entity stays null, and invoke returns
                    // null.
                    if (statement.step()) {
                        String id = statement.isNull(colId) ? null : statement.getText(colId);
                        String payloadJson = statement.isNull(colPayload) ? null : statement.getText(colPayload);
                        long updatedAt = statement.getLong(colUpdated);
                        long lastSyncedAt = statement.getLong(colLastSync);
                        // The argument order differs from the column order: the two long
                        // timestamps come first, then id and payloadJson.
                        entity = new BillingSyncParams(updatedAt, lastSyncedAt, id, payloadJson);
                    }
                    return entity;
                } finally {
                    // Runs even when a column read throws, so the prepared statement is never left
                    // open.
                    statement.close();
                }
            default:
                // Each index without its own case lands here and is treated as a failure to be
                // logged.
                Throwable th11 = (Throwable) p;
                Timber.Forest missionLog = Timber.Forest;
                missionLog.tag("MISSION_DBG");
                // Timber applies the tag set just before to this next log call.
                missionLog.e(th11, "badges failed");
                return Unit.INSTANCE;
        }
        } catch (Throwable thrown) {
            // invoke cannot declare checked exceptions, so everything caught is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
