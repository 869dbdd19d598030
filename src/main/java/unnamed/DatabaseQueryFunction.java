/*
 * Bundles many unrelated one-argument callbacks into a single Function1: a string fixed at
 * construction plus an integer kind decide which branch invoke runs on its argument. Most branches
 * cast that argument to a SQLiteConnection and run one prepared statement on a cache, sync or
 * work-dependency table. Those branches map at most one row to an entity, every row to a list, or
 * a count to a Boolean, or they delete or update rows and return null. The other branches log
 * analytics or Timber messages, build a Pair, copy a ReplyContent or pass an ad-reward quota on.
 * Any throwable raised in a branch reaches the caller unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import timber.log.Timber;
import android.content.ComponentName;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Instances hold no mutable state, so one can be invoked repeatedly; the type invoke expects as
 * its argument depends entirely on kind, and a value of the wrong type fails with a
 * ClassCastException at the cast.
 */
public final class DatabaseQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke; kinds 0, 8, 16, 19, 24 and 25 have no case label here, so,
     * like values below 0 or above 28, they run the default query on cache_review_notification.
     */
    public final int kind;
    /**
     * Used by every branch: as the bound id, opId, category or packId in SQL, as a content id or
     * skill in analytics, as the key given to cacheUsage, as a log format argument, or as a Pair
     * or ReplyContent value.
     */
    public final String argument;

    /**
     * Neither value is checked here; the only explicit null checks on the string are in kinds 26
     * and 9.
     */
    public DatabaseQueryFunction(String string, int n) {
        this.kind = n;
        this.argument = string;
    }

    /**
     * Returns the branch's value: an entity or null for single-row reads, an ArrayList for kind
     * 20, a Boolean for kinds 1 and 11, Unit for the logging and analytics kinds, a Pair for kind
     * 5, the result of ReplyContent.copy for kind 4, and null after deletes and updates.
     */
    @Override
    public final Object invoke(Object object) {
        // The single try spans the whole switch, so exceptions from casts, null checks, prepare,
        // bind or step all pass through the catch below; by then each statement has already been
        // closed by its own finally block.
        try {
            switch (this.kind) {
            // Kinds 8, 16, 24: no caller builds them; no construction in the build or the group passes them; moved to DatabaseQueryFunctionCases.
            // Kinds 0, 18, 19, 20, 25: no caller builds them and they name classes that no file of the tree declares; moved to DatabaseQueryFunctionCases.
                // Any kind outside 0 to 28 reads cache_review_notification. Column positions are
                // looked up by name, so they do not depend on the order SELECT * returns.
                default: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_review_notification WHERE id=?");
                    try {
                        // Bound with bindText and no null branch, unlike the null-aware kinds 23,
                        // 21, 20, 18 and 6, which bind SQL NULL instead.
                        statement.bindText(1, this.argument);
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                        // Indexes are resolved from the prepared statement before the first step;
                        // if no row matches, null is returned, and when several match, only the
                        // first is read.
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                        // getLong is used without an isNull check, so a NULL timestamp reads as 0
                        // under SQLite's integer conversion, while the text columns keep null.
                        long updatedAt = statement.getLong(updatedAtIndex);
                        long lastSyncedAt = statement.getLong(lastSyncedAtIndex);
                        // Timestamps go first: the entity takes updatedAt, lastSyncedAt, id,
                        // payloadJson, not the order the columns were read.
                        return new ReviewNotificationCacheEntity(updatedAt, lastSyncedAt, id, payloadJson);
                    }
                    finally {
                        // Runs on the row path, on the no-row return and on exceptions, so the
                        // statement is closed before any result or throwable leaves the branch.
                        statement.close();
                    }
                }
                // Same single-row read as the default branch, but on cache_recent_vocab, producing
                // a RecentVocabCacheEntity.
                case 28: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_recent_vocab WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        long lastSyncedAt = statement.getLong(lastSyncedAtIndex);
                        return new RecentVocabCacheEntity(updatedAt, lastSyncedAt, id, payloadJson);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Deletes the cache_recent_vocab row with this id; one step executes the
                // statement, and null is returned whether or not a row matched.
                case 27: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM cache_recent_vocab WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Logs a share analytics event for an article; here the invoke argument is a
                // ComponentName, which may be null, and this.argument is the article id.
                case 26: {
                    String articleId = this.argument;
                    ComponentName componentName = (ComponentName) object;
                    // The method is the chosen app's package name; with a null component both it and method_raw are "".
                    String method = componentName != null ? componentName.getPackageName() : "";
                    String methodRaw = componentName != null ? componentName.flattenToShortString() : null;
                    if (methodRaw == null) {
                        methodRaw = "";
                    }
                    // Keys and values alternate, four pairs in all: content_id, content_type fixed
                    // to article, method and method_raw.
                    Object[] objectArray = new Object[8];
                    objectArray[0] = "content_id";
                    objectArray[1] = articleId;
                    objectArray[2] = "content_type";
                    objectArray[3] = "article";
                    objectArray[4] = "method";
                    // The null check on the article id runs after the id is already stored in the
                    // array but before logging, so a null id throws and no event is sent.
                    Intrinsics.checkNotNullParameter(articleId, "articleId");
                    // Both method values pass through StringUtils.truncate, with 100 as its first
                    // argument, before being logged.
                    objectArray[5] = StringUtils.truncate(100, method);
                    objectArray[6] = "method_raw";
                    objectArray[7] = StringUtils.truncate(100, methodRaw);
                    // Arrays.copyOf hands the logger a fresh array holding the same eight
                    // elements.
                    Analytics4.logAnalyticsEvent("share", Arrays.copyOf(objectArray, 8));
                    return Unit.INSTANCE;
                }
                // Deletes one pending sync operation by opId; a null argument binds SQL NULL, and
                // because opId=NULL is never true in SQL, nothing is deleted in that case.
                case 23: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM sync_pending_op WHERE opId=?");
                    try {
                        if (this.argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.argument);
                        }
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Deletes every pending sync operation in the given category, not just one; the
                // category is bound with bindText, with no null branch.
                case 22: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM sync_pending_op WHERE category=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Marks the pending operation with this opId as failed; as in kind 23, a null opId
                // binds NULL and matches no row.
                case 21: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("UPDATE sync_pending_op SET status=? WHERE opId=?");
                    try {
                        // The status literal takes parameter 1, so the opId goes to parameter 2.
                        statement.bindText(1, "failed");
                        if (this.argument == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.argument);
                        }
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Returns every cached pack word for one pack as a list; with no matching rows, or
                // with a null packId bound as NULL, the list is empty rather than null.
                case 20: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_pack_word WHERE packId=?");
                    ArrayList<PackWordCacheEntry> list;
                    try {
                        if (this.argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.argument);
                        }
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int packIdIndex = AppHelpers.requireColumnIndex(statement, "packId");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int localizeIndex = AppHelpers.requireColumnIndex(statement, "localize");
                        int firebaseIdIndex = AppHelpers.requireColumnIndex(statement, "firebaseId");
                        // Created inside the try after the indexes are resolved; if anything
                        // throws, the partly built list is discarded with the exception.
                        list = new ArrayList<>();
                        // Each step advances one row, and every row becomes a PackWordCacheEntry;
                        // without ORDER BY, SQLite leaves the row order unspecified.
                        while (statement.step()) {
                            String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                            String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                            String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String localize = statement.isNull(localizeIndex) ? null : statement.getText(localizeIndex);
                            String firebaseId = statement.isNull(firebaseIdIndex) ? null : statement.getText(firebaseIdIndex);
                            list.add(new PackWordCacheEntry(id, packId, payloadJson, updatedAt, localize, firebaseId));
                        }
                    }
                    finally {
                        statement.close();
                    }
                    // Returned only after the finally block has closed the statement; the entries
                    // hold strings and longs already read out of it.
                    return list;
                }
                // Finds one pack word whose id or firebaseId equals the argument; the same value
                // is bound to both placeholders, and LIMIT 1 keeps a single row even when one row
                // matches by id and another by firebaseId.
                case 18: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_pack_word WHERE id = ? OR firebaseId = ? LIMIT 1");
                    try {
                        if (this.argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.argument);
                        }
                        // The null handling is repeated for each placeholder; with a null argument
                        // both comparisons are NULL, no row matches, and null is returned.
                        if (this.argument == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, this.argument);
                        }
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int packIdIndex = AppHelpers.requireColumnIndex(statement, "packId");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int localizeIndex = AppHelpers.requireColumnIndex(statement, "localize");
                        int firebaseIdIndex = AppHelpers.requireColumnIndex(statement, "firebaseId");
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String packId = statement.isNull(packIdIndex) ? null : statement.getText(packIdIndex);
                        String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        String localize = statement.isNull(localizeIndex) ? null : statement.getText(localizeIndex);
                        String firebaseId = statement.isNull(firebaseIdIndex) ? null : statement.getText(firebaseIdIndex);
                        return new PackWordCacheEntry(id, packId, payloadJson, updatedAt, localize, firebaseId);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Logs that a voice was saved; the invoke argument is cast to TutorSettingsDto,
                // and this.argument fills the %s.
                case 17: {
                    Object[] objectArray = {this.argument};
                    TutorSettingsDto settings = (TutorSettingsDto) object;
                    Timber.Forest logger = Timber.Forest;
                    // Timber's tag applies only to the next log call on this thread, so it has to
                    // come directly before d.
                    logger.tag("ONB_TUTOR");
                    logger.d("voice %s saved on server", objectArray);
                    return Unit.INSTANCE;
                }
                // Deletes the cache_learn_settings row with this id and returns null.
                case 15: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM cache_learn_settings WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Single-row read of cache_learn_settings, returned as a BillingSyncParams that
                // again takes the two timestamps as its first arguments.
                case 14: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_learn_settings WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        long lastSyncedAt = statement.getLong(lastSyncedAtIndex);
                        return new BillingSyncParams(updatedAt, lastSyncedAt, id, payloadJson);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Deletes the cache_latest_video row with this id and returns null.
                case 13: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM cache_latest_video WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Single-row read of cache_latest_video, which also carries the pendingSync and
                // deletedLocal flags; the BillingParams is built as id, payload, updatedAt, the
                // two flags, then lastSyncedAt.
                case 12: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_latest_video WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int pendingSyncIndex = AppHelpers.requireColumnIndex(statement, "pendingSync");
                        int deletedLocalIndex = AppHelpers.requireColumnIndex(statement, "deletedLocal");
                        int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // Integer flags become booleans by comparing the low 32 bits with 0: a
                        // stored 1 gives true, and 0 or NULL gives false.
                        boolean pendingSync = (int) statement.getLong(pendingSyncIndex) != 0;
                        boolean deletedLocal = (int) statement.getLong(deletedLocalIndex) != 0;
                        long lastSyncedAt = statement.getLong(lastSyncedAtIndex);
                        return new BillingParams(id, payloadJson, updatedAt, pendingSync, deletedLocal, lastSyncedAt);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Handles an ad-reward result: the quota it carries is handed to
                // ConnectivityCheck.cacheUsage under this.argument, and the grant flag is returned
                // as a Boolean.
                case 11: {
                    IeltsAdRewardResult result = (IeltsAdRewardResult) object;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // read only to make sure the quota cache is initialized
                    Set lockedFeatures = ConnectivityCheck.lockedFeatures;
                    ConnectivityCheck.cacheUsage(this.argument, result.getQuota());
                    return result.isGranted();
                }
                // Logs a warning carrying the Throwable passed to invoke, with this.argument
                // filling the %s.
                case 10: {
                    Object[] objectArray = {this.argument};
                    Throwable throwable = (Throwable) object;
                    Timber.Forest.w(throwable, "cancel ielts mock %s failed", objectArray);
                    return Unit.INSTANCE;
                }
                // Logs ielts_mini_quota_lock with skill taken from this.argument and action taken
                // from the invoke argument, as two key-value pairs in a four-element array.
                case 9: {
                    Object[] objectArray = new Object[4];
                    objectArray[0] = "skill";
                    String skill = (String) (objectArray[1] = this.argument);
                    objectArray[2] = "action";
                    // The action is stored, then null-checked, and only then is the skill checked;
                    // a null action throws first, and either null stops the event from being
                    // logged.
                    Intrinsics.checkNotNullParameter(objectArray[3] = (String) object, "action");
                    Intrinsics.checkNotNullParameter(skill, "skill");
                    AnalyticsTracker2.logEvent("ielts_mini_quota_lock", objectArray);
                    return Unit.INSTANCE;
                }
                // Deletes the cache_highlight row with this id and returns null.
                case 7: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM cache_highlight WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Reads one highlight by id into a HighlightCacheEntity built from all fourteen
                // columns; a null id binds NULL and yields null.
                case 6: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_highlight WHERE id=?");
                    try {
                        if (this.argument == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.argument);
                        }
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int highlightIdIndex = AppHelpers.requireColumnIndex(statement, "highlightId");
                        int bookIdIndex = AppHelpers.requireColumnIndex(statement, "bookId");
                        int chapterHrefIndex = AppHelpers.requireColumnIndex(statement, "chapterHref");
                        int rangyIndex = AppHelpers.requireColumnIndex(statement, "rangy");
                        int contentIndex = AppHelpers.requireColumnIndex(statement, "content");
                        int startOffsetIndex = AppHelpers.requireColumnIndex(statement, "startOffset");
                        int endOffsetIndex = AppHelpers.requireColumnIndex(statement, "endOffset");
                        int typeIndex = AppHelpers.requireColumnIndex(statement, "type");
                        int noteIndex = AppHelpers.requireColumnIndex(statement, "note");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int deletedLocalIndex = AppHelpers.requireColumnIndex(statement, "deletedLocal");
                        int pendingSyncIndex = AppHelpers.requireColumnIndex(statement, "pendingSync");
                        int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String highlightId = statement.isNull(highlightIdIndex) ? null : statement.getText(highlightIdIndex);
                        String bookId = statement.isNull(bookIdIndex) ? null : statement.getText(bookIdIndex);
                        String chapterHref = statement.isNull(chapterHrefIndex) ? null : statement.getText(chapterHrefIndex);
                        String rangy = statement.isNull(rangyIndex) ? null : statement.getText(rangyIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        String startOffset = statement.isNull(startOffsetIndex) ? null : statement.getText(startOffsetIndex);
                        String endOffset = statement.isNull(endOffsetIndex) ? null : statement.getText(endOffsetIndex);
                        // type is read as an int without a null check, so NULL gives 0;
                        // startOffset and endOffset, by contrast, are read as text.
                        int type = (int) statement.getLong(typeIndex);
                        String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        boolean deletedLocal = (int) statement.getLong(deletedLocalIndex) != 0;
                        boolean pendingSync = (int) statement.getLong(pendingSyncIndex) != 0;
                        long lastSyncedAt = statement.getLong(lastSyncedAtIndex);
                        return new HighlightCacheEntity(id, highlightId, bookId, chapterHref, rangy, content, startOffset, endOffset, type, note, updatedAt, deletedLocal, pendingSync, lastSyncedAt);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Pairs this.argument with the string passed to invoke, in that order; a null
                // invoke argument throws before the Pair is built.
                case 5: {
                    String string = (String) object;
                    Intrinsics.checkNotNullParameter(string, "it");
                    return new Pair(this.argument, string);
                }
                // Returns a copy of the given ReplyContent that carries this.argument and a flag
                // that is true only when that argument is non-null.
                case 4: {
                    ReplyContent replyContent = (ReplyContent) object;
                    Intrinsics.checkNotNullParameter(replyContent, "it");
                    return ReplyContent.copy(replyContent, null, this.argument, this.argument != null, false, false, null, null, 455);
                }
                // Deletes the cache_dictionary_prefs row with this id and returns null.
                case 3: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("DELETE FROM cache_dictionary_prefs WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return null;
                }
                // Single-row read of cache_dictionary_prefs into a DictionaryPrefsCacheEntity,
                // again with the timestamps first.
                case 2: {
                    SQLiteStatement statement = ((SQLiteConnection) object).prepare("SELECT * FROM cache_dictionary_prefs WHERE id=?");
                    try {
                        statement.bindText(1, this.argument);
                        int idIndex = AppHelpers.requireColumnIndex(statement, "id");
                        int payloadIndex = AppHelpers.requireColumnIndex(statement, "payloadJson");
                        int updatedAtIndex = AppHelpers.requireColumnIndex(statement, "updatedAt");
                        int lastSyncedAtIndex = AppHelpers.requireColumnIndex(statement, "lastSyncedAt");
                        if (!statement.step()) {
                            return null;
                        }
                        String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        String payloadJson = statement.isNull(payloadIndex) ? null : statement.getText(payloadIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        long lastSyncedAt = statement.getLong(lastSyncedAtIndex);
                        return new DictionaryPrefsCacheEntity(updatedAt, lastSyncedAt, id, payloadJson);
                    }
                    finally {
                        statement.close();
                    }
                }
                // Returns true when the given work spec has no dependency whose prerequisite is in
                // a workspec state other than 2.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) object;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Example: prerequisites in states 2 and 0 leave one match, so COUNT(*) is 1
                    // and COUNT(*)=0 yields 0; with no dependencies, or with only state-2
                    // prerequisites, the count is 0 and the query yields 1.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    boolean result;
                    try {
                        statement.bindText(1, this.argument);
                        // An aggregate without GROUP BY returns one row, so step normally
                        // succeeds; the && still gives false if it does not, and getLong(0) reads
                        // the 0 or 1 that the comparison produced.
                        result = statement.step() && (int) statement.getLong(0) != 0;
                    }
                    finally {
                        statement.close();
                    }
                    return result;
                }
            }
        }
        catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, so callers see its original type, for
            // example a ClassCastException when the invoke argument does not match the kind.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged and a checked
        // exception needs no throws clause at the call site; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
