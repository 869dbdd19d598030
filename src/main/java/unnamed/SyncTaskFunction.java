/*
 * Packs many unrelated one-argument callbacks behind one Function1: caseId, fixed at construction,
 * picks the branch invoke runs, and each branch casts its argument to the type it needs. The
 * branches are a retry-delay decision for an Rx retry chain, error loggers returning Unit, queries
 * that read a SQLiteConnection into row lists or a count-and-sum signature, a remote-config flag
 * lookup, tutor envelope unwrapping, and predicates and sort keys over triples and BuildRef
 * records. Callers must pair each caseId with the argument type its branch casts to, or a
 * ClassCastException follows.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.Pair;
import androidx.sqlite.SQLiteStatement;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Shared function object; {@code caseId} selects which small mapping or callback runs.
 */
public final class SyncTaskFunction implements Function1 {
    /**
     * Final, so the branch cannot change after construction; any value without its own case label
     * reaches the default branch, which expects a BuildRef.
     */
    public final int caseId;

    public SyncTaskFunction(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Fixes the branch to 11, the HTTP-error mapper; the SpeechHandler argument is not stored.
     */
    public SyncTaskFunction(SpeechHandler tutorRepository) {
        this.caseId = 11;
    }

    /**
     * Declared as Object because the branches return different types (Observable, Single, Unit,
     * Boolean, List, TableSignature, String, Long), so each caller casts back to what its case
     * yields.
     */
    @Override
    public final Object invoke(Object obj) {
        Object apply;
        switch (this.caseId) {
            case 0:
                // Expects a (Throwable, Integer attempt count) pair; a null pair or a null
                // component fails the Intrinsics checks and throws before any retry decision.
                Pair keyValuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(keyValuePair, "<destruct>");
                Object component1 = keyValuePair.getFirst();
                Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                Throwable th = (Throwable) component1;
                Object component2 = keyValuePair.getSecond();
                Intrinsics.checkNotNullExpressionValue(component2, "component2(...)");
                Integer retryCount = (Integer) component2;
                // up to two retries, each after a 2 second delay
                if (retryCount.intValue() <= 2L) {
                    // Forest.tag applies only to the next log call, so each logging branch keeps
                    // tag and log adjacent. Example: count 2 logs and returns a single 2-second
                    // timer on the computation scheduler, while count 3 skips the log and returns
                    // the error.
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("SYNC_DEBUG");
                    logger.i("⚙️ config lỗi (" + th.getMessage() + ") → retry lần " + retryCount + "/2 sau 2s");
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Scheduler scheduler = Schedulers.computation();
                    // The timer's value is what triggers the next attempt.
                    apply = Observable.timer(2L, timeUnit, scheduler);
                    return apply;
                }
                // Past the second attempt, the original throwable is emitted so the retry chain
                // ends with that error instead of waiting again.
                apply = Observable.error(th);
                return apply;
            case 1:
                // Log-only error consumers: the message goes to debug and Unit is returned; a
                // throwable without a message prints as "null" through string concatenation, and
                // no stack trace is logged.
                Throwable th2 = (Throwable) obj;
                Timber.Forest logger1 = Timber.Forest;
                logger1.tag("SYNC_DEBUG");
                logger1.d(("highlight seed failed: " + th2.getMessage()));
                return Unit.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("SYNC_DEBUG");
                logger2.d(("search_history seed failed: " + th3.getMessage()));
                return Unit.INSTANCE;
            case 3:
                Throwable th4 = (Throwable) obj;
                Timber.Forest logger3 = Timber.Forest;
                logger3.tag("SYNC_DEBUG");
                logger3.d(("manifest FAILED: " + th4.getMessage()));
                return Unit.INSTANCE;
            case 4:
                // Predicate on a set of keys: true only when it contains "word_review", so an
                // empty set gives false.
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "it");
                return Boolean.valueOf(set.contains("word_review"));
            case 5:
                // Collects each distinct work_spec_id in cursor order, an empty table giving an
                // empty list; the finally closes the statement even if step or getText throws.
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement prepare = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        arrayList.add(prepare.getText(0));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            // Cases 6, 8, 9, 10, 15, 16 and 17 (an ads SDK config parser, an int-list reader, the tutor API mapper and the vocab practice
            // parser of another version: no caller builds them, and they name classes no file declares) moved to SyncTaskFunctionCases.
            case 7:
                // Steps the caller's statement one row and reports whether a row was there, so
                // repeated calls drive a row loop; closing the statement is left to the caller.
                SQLiteStatement sqlStatement = (SQLiteStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "it");
                return Boolean.valueOf(sqlStatement.step());
            case 11:
                Throwable th6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th6, "t");
                // An HTTP error body becomes the tutor envelope; kind 12 then fails it with its code.
                return new ResponseMapper3(8).invoke(th6);
            case 12:
                // Unwraps a tutor envelope: success equal to FALSE, or null data, yields
                // Single.error with status 200 and the envelope's error and message; a null
                // success flag with data present counts as success and emits the data.
                TutorEnvelope tutorEnvelope2 = (TutorEnvelope) obj;
                Intrinsics.checkNotNullParameter(tutorEnvelope2, "env");
                Object data = tutorEnvelope2.getData();
                return (Intrinsics.areEqual(tutorEnvelope2.getSuccess(), Boolean.FALSE) || data == null) ? Single.error(new AiTutorHttpException(200, tutorEnvelope2.getError(), TutorBlock.Companion.from(tutorEnvelope2.getError(), null), null, tutorEnvelope2.getMessage())) : Single.just(data);
            case 13:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                Object enabled;
                try {
                    // Any exception from initialising the config, casting primary or reading the
                    // key lands in the catch below.
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary;
                    // A key with no value (static source, read as "") counts as enabled without reading its boolean.
                    enabled = remoteConfig.getString(key).isEmpty() || remoteConfig.getBoolean(key);
                } catch (Throwable th9) {
                    // a failed lookup counts as enabled
                    enabled = Boolean.TRUE;
                }
                return (Boolean) enabled;
            case 14:
                // Every column index is looked up by name once before the loop, so the SELECT *
                // column order does not matter; nullable text columns map SQL NULL to null through
                // isNull, and pendingSync and deletedLocal become true for any nonzero value.
                SQLiteStatement prepare2 = ((SQLiteConnection) obj).prepare("SELECT * FROM cache_vocab_folder WHERE deletedLocal=0");
                try {
                    int requireColumnIndex = AppHelpers.requireColumnIndex(prepare2, "id");
                    int requireColumnIndex2 = AppHelpers.requireColumnIndex(prepare2, "payloadJson");
                    int requireColumnIndex3 = AppHelpers.requireColumnIndex(prepare2, "updatedAt");
                    int requireColumnIndex4 = AppHelpers.requireColumnIndex(prepare2, "pendingSync");
                    int requireColumnIndex5 = AppHelpers.requireColumnIndex(prepare2, "deletedLocal");
                    int requireColumnIndex6 = AppHelpers.requireColumnIndex(prepare2, "lastSyncedAt");
                    int requireColumnIndex7 = AppHelpers.requireColumnIndex(prepare2, "localize");
                    int requireColumnIndex8 = AppHelpers.requireColumnIndex(prepare2, "sourceCollectionId");
                    int requireColumnIndex9 = AppHelpers.requireColumnIndex(prepare2, "firebaseId");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        arrayList2.add(new CacheVocabFolderEntity(prepare2.isNull(requireColumnIndex) ? null : prepare2.getText(requireColumnIndex), prepare2.isNull(requireColumnIndex2) ? null : prepare2.getText(requireColumnIndex2), prepare2.getLong(requireColumnIndex3), ((int) prepare2.getLong(requireColumnIndex4)) != 0, ((int) prepare2.getLong(requireColumnIndex5)) != 0, prepare2.getLong(requireColumnIndex6), prepare2.isNull(requireColumnIndex7) ? null : prepare2.getText(requireColumnIndex7), prepare2.isNull(requireColumnIndex8) ? null : prepare2.getText(requireColumnIndex8), prepare2.isNull(requireColumnIndex9) ? null : prepare2.getText(requireColumnIndex9)));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 18:
                // Change signature over non-deleted words: row count plus the sum of updatedAt. An
                // aggregate without GROUP BY yields one row, and COALESCE turns the NULL sum of an
                // empty table into 0, giving (0, 0). Example: rows with updatedAt 100 and 250 give
                // count 2, sig 350. Differing signatures prove a change; equal ones do not prove
                // there was none.
                SQLiteStatement prepare3 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) AS cnt, COALESCE(SUM(updatedAt),0) AS sig FROM cache_vocab_word WHERE deletedLocal=0");
                try {
                    TableSignature tableSignature = prepare3.step() ? new TableSignature((int) prepare3.getLong(0), prepare3.getLong(1)) : null;
                    return tableSignature;
                } finally {
                    prepare3.close();
                }
            case 19:
                // Unlike the signature query, deleted rows are included, with deletedLocal carried
                // as a boolean beside id and firebaseId.
                SQLiteStatement prepare4 = ((SQLiteConnection) obj).prepare("SELECT id, firebaseId, deletedLocal FROM cache_vocab_word");
                try {
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare4.step()) {
                        arrayList3.add(new PackEntry(prepare4.isNull(0) ? null : prepare4.getText(0), prepare4.isNull(1) ? null : prepare4.getText(1), ((int) prepare4.getLong(2)) != 0));
                    }
                    return arrayList3;
                } finally {
                    prepare4.close();
                }
            case 20:
                kotlin.Triple stateCache = (kotlin.Triple) obj;
                Intrinsics.checkNotNullParameter(stateCache, "it");
                // Negates the triple's first Boolean; a null first component throws on unboxing.
                return Boolean.valueOf(true ^ ((Boolean) stateCache.getFirst()).booleanValue());
            case 21:
                kotlin.Triple stateCache2 = (kotlin.Triple) obj;
                Intrinsics.checkNotNullParameter(stateCache2, "it");
                // The cast throws ClassCastException if the second component is not a String; a
                // null passes through.
                return (String) stateCache2.getSecond();
            case 22:
                // Returns TRUE for every non-null Long.
                Intrinsics.checkNotNullParameter((Long) obj, "it");
                return Boolean.TRUE;
            case 23:
                // Unlike the debug loggers above, this logs at error level with the full
                // throwable, so the stack trace is kept.
                Throwable th8 = (Throwable) obj;
                Timber.Forest logger4 = Timber.Forest;
                logger4.tag("WIDGET_POOL");
                logger4.e(th8, "widget pool lỗi");
                return Unit.INSTANCE;
            case 24:
                // Returns (wordId, payloadJson) pairs for review rows that are not skipped and
                // whose state is at least 11.
                SQLiteStatement prepare5 = ((SQLiteConnection) obj).prepare("SELECT wordId, payloadJson FROM cache_word_review WHERE skiped = 0 AND state >= 11");
                try {
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare5.step()) {
                        arrayList4.add(new WordReviewPayload(prepare5.isNull(0) ? null : prepare5.getText(0), prepare5.isNull(1) ? null : prepare5.getText(1)));
                    }
                    return arrayList4;
                } finally {
                    prepare5.close();
                }
            case 25:
                // Same count-and-sum signature as for words, but over every review row, with no
                // deletedLocal filter.
                SQLiteStatement prepare6 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) AS cnt, COALESCE(SUM(updatedAt),0) AS sig FROM cache_word_review");
                try {
                    TableSignature tableSignature2 = prepare6.step() ? new TableSignature((int) prepare6.getLong(0), prepare6.getLong(1)) : null;
                    return tableSignature2;
                } finally {
                    prepare6.close();
                }
            case 26:
                SQLiteStatement prepare7 = ((SQLiteConnection) obj).prepare("SELECT wordId, state, skiped, learningTime, firebaseId FROM cache_word_review");
                try {
                    ArrayList arrayList5 = new ArrayList();
                    while (prepare7.step()) {
                        // learningTime is checked with isNull before getLong, so SQL NULL becomes
                        // a null Long rather than 0; skiped becomes a boolean by nonzero test.
                        arrayList5.add(new ReviewState(prepare7.isNull(0) ? null : prepare7.getText(0), (int) prepare7.getLong(1), ((int) prepare7.getLong(2)) != 0, prepare7.isNull(3) ? null : Long.valueOf(prepare7.getLong(3)), prepare7.isNull(4) ? null : prepare7.getText(4)));
                    }
                    return arrayList5;
                } finally {
                    prepare7.close();
                }
            case 27:
                BuildRef buildRef = (BuildRef) obj;
                Intrinsics.checkNotNullParameter(buildRef, "it");
                ReviewState reviewState = buildRef.review;
                // True when the word has no review, its state is below LEVEL1's id, or it is
                // skipped; the null test runs first, so state and skipped are read only on a
                // present review.
                return Boolean.valueOf(reviewState == null || reviewState.state < UserLevel2.LEVEL1.getId() || reviewState.skipped);
            case 28:
                BuildRef buildRef2 = (BuildRef) obj;
                Intrinsics.checkNotNullParameter(buildRef2, "it");
                ReviewState reviewState2 = buildRef2.review;
                Long learningTime = reviewState2 != null ? reviewState2.learningTime : null;
                // Sort key: a missing review or learningTime maps to Long.MAX_VALUE, so those
                // entries come last in ascending order.
                return Long.valueOf(learningTime != null ? learningTime.longValue() : Long.MAX_VALUE);
            default:
                // Same key with 0 as the fallback, so untimed entries come first in ascending
                // order.
                BuildRef buildRef3 = (BuildRef) obj;
                Intrinsics.checkNotNullParameter(buildRef3, "it");
                ReviewState reviewState3 = buildRef3.review;
                Long learningTime2 = reviewState3 != null ? reviewState3.learningTime : null;
                return Long.valueOf(learningTime2 != null ? learningTime2.longValue() : 0L);
        }
    }
}
