package unnamed;

import androidx.work.BackoffPolicy;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import timber.log.Timber;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 standing in for many unrelated one-argument bodies. kind is fixed at construction,
 * and each case casts p1 to its own type, so a wrong type throws ClassCastException from invoke.
 * Kinds 17-28 and default (SDK code, moved to DispatchFunction2SdkCases) return null.
 */
public final class DispatchFunction2 implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;

    public DispatchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // One try covers every case, so any throwable from the statements or casts, checked or
        // not, propagates as is instead of being wrapped.
        try {
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) p1;
                // Removes every row in cache_vocab_word and returns null; the statement is closed
                // even if step throws.
                SQLiteStatement _stmt = _connection.prepare("DELETE FROM cache_vocab_word");
                try {
                    _stmt.step();
                    return null;
                } finally {
                    _stmt.close();
                }
            case 1:
                SelveBexResponse2 response = (SelveBexResponse2) p1;
                Intrinsics.checkNotNullParameter(response, "response");
                // A missing data object or vocab pack list yields EmptyList, so callers never
                // receive null.
                SelveBexResponse2.Data data = response.getData();
                if (data != null) {
                    List<SelveBexContainerItem> vocabPacks = data.getVocabPacks();
                    return vocabPacks == null ? EmptyList.INSTANCE : vocabPacks;
                } else {
                    return EmptyList.INSTANCE;
                }
            case 2:
                SelveBexResponse2 it = (SelveBexResponse2) p1;
                // Same logic as case 1: null data or a null list yields EmptyList.
                Intrinsics.checkNotNullParameter(it, "response");
                SelveBexResponse2.Data data2 = it.getData();
                if (data2 != null) {
                    List<SelveBexContainerItem> vocabPacks = data2.getVocabPacks();
                    return vocabPacks == null ? EmptyList.INSTANCE : vocabPacks;
                } else {
                    return EmptyList.INSTANCE;
                }
            case 3:
                WordListResult r = (WordListResult) p1;
                Intrinsics.checkNotNullParameter(r, "r");
                // Counts skip-marked words among those CollectionsKt.intersect returns for r.ids
                // and r.words, giving 0 when it returns none.
                List<Word> learningWords = CollectionsKt.intersect(r.ids, r.words);
                int skipCount = 0;
                for (Word learningWord : learningWords) {
                    if (learningWord.isSkipLearn())
                        ++skipCount;
                }
                return skipCount;
            case 4:
                ErrorStream errors = (ErrorStream) p1;
                Intrinsics.checkNotNullParameter(errors, "errors");
                ErrorStreamWrapper wrappedErrors = new ErrorStreamWrapper(errors);
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.scheduler;
                Analytics4.requireNonNull(unit, "unit is null");
                Analytics4.requireNonNull(scheduler, "scheduler is null");
                // Math.max clamps the delay at zero; with the constant 5 it stays 5. The null
                // checks run before the wrapper is built.
                return new SubscribeWithTimeout(wrappedErrors, Math.max(0L, 5), scheduler);
            case 5:
                Throwable it2 = (Throwable) p1;
                // Failures are only logged, and UnitValue.INSTANCE is returned so the caller gets
                // a Unit rather than null. Cases 6 to 8 follow the same rule.
                Timber.Forest.d("widget settings: count failed", it2);
                return UnitValue.INSTANCE;
            case 6:
                Throwable it3 = (Throwable) p1;
                Timber.Forest.d("widget settings: redraw failed", it3);
                return UnitValue.INSTANCE;
            case 7:
                Throwable it4 = (Throwable) p1;
                Timber.Forest.d("widget settings: load folders failed", it4);
                return UnitValue.INSTANCE;
            case 8:
                Throwable it8 = (Throwable) p1;
                Timber.Forest.e(it8);
                return UnitValue.INSTANCE;
            case 9:
                byte b = (Byte) p1;
                // Two lowercase, zero-padded hex digits per byte: 10 gives "0a", and 255 held as
                // -1 gives "ff", because %x prints a negative Byte as unsigned.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 10:
                SQLiteConnection _connection2 = (SQLiteConnection) p1;
                // Counts skipped review rows whose word still exists: either a vocab word not
                // deleted locally, or a pack word with no locally deleted vocab entry over it.
                // Conditions on a vocab or pack row's firebaseId require that firebaseId to be
                // non-empty.
                SQLiteStatement _stmt2 = _connection2.prepare("\n        SELECT COUNT(*) FROM cache_word_review r\n        WHERE r.skiped = 1\n          AND (\n              EXISTS(SELECT 1 FROM cache_vocab_word v\n                      WHERE (v.id = r.wordId\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.wordId)\n                          OR (v.firebaseId <> '' AND v.firebaseId = r.firebaseId))\n                        AND v.deletedLocal = 0)\n           OR EXISTS(SELECT 1 FROM cache_pack_word p\n                      WHERE (p.id = r.wordId\n                          OR (p.firebaseId <> '' AND p.firebaseId = r.wordId)\n                          OR p.id = r.firebaseId)\n                        AND NOT EXISTS(SELECT 1 FROM cache_vocab_word d\n                                        WHERE d.deletedLocal = 1\n                                          AND (d.id = p.id\n                                            OR (d.firebaseId <> '' AND d.firebaseId = p.id))))\n          )\n    ");
                try {
                    // COUNT(*) without GROUP BY always yields one row, so returning 0 only guards
                    // a step that finds none.
                    if (!_stmt2.step()) {
                        return 0;
                    }
                    // The cast keeps the low 32 bits, so a count above Integer.MAX_VALUE would
                    // wrap.
                    return (int) _stmt2.getLong(0);
                } finally {
                    _stmt2.close();
                }
            case 11:
                SQLiteConnection _connection3 = (SQLiteConnection) p1;
                // Same pattern as case 0 for cache_word_review: all rows deleted, null returned,
                // statement closed in finally.
                SQLiteStatement _stmt3 = _connection3.prepare("DELETE FROM cache_word_review");
                try {
                    _stmt3.step();
                    return null;
                } finally {
                    _stmt3.close();
                }
            case 12:
                Pair it5 = (Pair) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                // The pair's first element must be a TaskInfo, or the cast throws
                // ClassCastException; case 13 reads subtitle the same way.
                return ((TaskInfo) it5.getFirst()).title;
            case 13:
                Pair it6 = (Pair) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                return ((TaskInfo) it6.getFirst()).subtitle;
            case 14:
                EligibilityChecker checker = (EligibilityChecker) p1;
                Intrinsics.checkNotNullParameter(checker, "it");
                // Only the runtime class name is returned, and it is empty for an anonymous class.
                return checker.getClass().getSimpleName();
            case 15:
                SQLiteConnection _connection4 = (SQLiteConnection) p1;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                // Counts workspec rows with a non-empty content_uri_triggers value and a state
                // other than 2, 3 and 5. A NULL content_uri_triggers is not counted, since
                // LENGTH(NULL) is NULL.
                SQLiteStatement _stmt4 = _connection4.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                try {
                    if (!_stmt4.step()) {
                        return 0;
                    }
                    return (int) _stmt4.getLong(0);
                } finally {
                    _stmt4.close();
                }
            case 16:
                SQLiteConnection _connection5 = (SQLiteConnection) p1;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                // Loads every workspec row with state 0 and schedule_requested_at other than -1 as
                // a CartState list, which is empty, never null, when nothing matches.
                SQLiteStatement _stmt5 = _connection5.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                try {
                    // Column positions are looked up once by name, so the loop reads by index and
                    // does not depend on the column order of SELECT *.
                    int _cursorIndexOfId = AppHelpers.requireColumnIndex(_stmt5, "id");
                    int _cursorIndexOfState = AppHelpers.requireColumnIndex(_stmt5, "state");
                    int _cursorIndexOfWorkerClassName = AppHelpers.requireColumnIndex(_stmt5, "worker_class_name");
                    int _cursorIndexOfInputMergerClassName = AppHelpers.requireColumnIndex(_stmt5, "input_merger_class_name");
                    int _cursorIndexOfInput = AppHelpers.requireColumnIndex(_stmt5, "input");
                    int _cursorIndexOfOutput = AppHelpers.requireColumnIndex(_stmt5, "output");
                    int _cursorIndexOfInitialDelay = AppHelpers.requireColumnIndex(_stmt5, "initial_delay");
                    int _cursorIndexOfIntervalDuration = AppHelpers.requireColumnIndex(_stmt5, "interval_duration");
                    int _cursorIndexOfFlexDuration = AppHelpers.requireColumnIndex(_stmt5, "flex_duration");
                    int _cursorIndexOfRunAttemptCount = AppHelpers.requireColumnIndex(_stmt5, "run_attempt_count");
                    int _cursorIndexOfBackoffPolicy = AppHelpers.requireColumnIndex(_stmt5, "backoff_policy");
                    int _cursorIndexOfBackoffDelayDuration = AppHelpers.requireColumnIndex(_stmt5, "backoff_delay_duration");
                    int _cursorIndexOfLastEnqueueTime = AppHelpers.requireColumnIndex(_stmt5, "last_enqueue_time");
                    int _cursorIndexOfMinimumRetentionDuration = AppHelpers.requireColumnIndex(_stmt5, "minimum_retention_duration");
                    int _cursorIndexOfScheduleRequestedAt = AppHelpers.requireColumnIndex(_stmt5, "schedule_requested_at");
                    int _cursorIndexOfRunInForeground = AppHelpers.requireColumnIndex(_stmt5, "run_in_foreground");
                    int _cursorIndexOfOutOfQuotaPolicy = AppHelpers.requireColumnIndex(_stmt5, "out_of_quota_policy");
                    int _cursorIndexOfPeriodCount = AppHelpers.requireColumnIndex(_stmt5, "period_count");
                    int _cursorIndexOfGeneration = AppHelpers.requireColumnIndex(_stmt5, "generation");
                    int _cursorIndexOfNextScheduleTimeOverride = AppHelpers.requireColumnIndex(_stmt5, "next_schedule_time_override");
                    int _cursorIndexOfNextScheduleTimeOverrideGeneration = AppHelpers.requireColumnIndex(_stmt5, "next_schedule_time_override_generation");
                    int _cursorIndexOfStopReason = AppHelpers.requireColumnIndex(_stmt5, "stop_reason");
                    int _cursorIndexOfTraceTag = AppHelpers.requireColumnIndex(_stmt5, "trace_tag");
                    int _cursorIndexOfBackoffOnSystemInterruptions = AppHelpers.requireColumnIndex(_stmt5, "backoff_on_system_interruptions");
                    int _cursorIndexOfRequiredNetworkType = AppHelpers.requireColumnIndex(_stmt5, "required_network_type");
                    int _cursorIndexOfRequiredNetworkRequest = AppHelpers.requireColumnIndex(_stmt5, "required_network_request");
                    int _cursorIndexOfRequiresCharging = AppHelpers.requireColumnIndex(_stmt5, "requires_charging");
                    int _cursorIndexOfRequiresDeviceIdle = AppHelpers.requireColumnIndex(_stmt5, "requires_device_idle");
                    int _cursorIndexOfRequiresBatteryNotLow = AppHelpers.requireColumnIndex(_stmt5, "requires_battery_not_low");
                    int _cursorIndexOfRequiresStorageNotLow = AppHelpers.requireColumnIndex(_stmt5, "requires_storage_not_low");
                    int _cursorIndexOfTriggerContentUpdateDelay = AppHelpers.requireColumnIndex(_stmt5, "trigger_content_update_delay");
                    int _cursorIndexOfTriggerMaxContentDelay = AppHelpers.requireColumnIndex(_stmt5, "trigger_max_content_delay");
                    int _cursorIndexOfContentUriTriggers = AppHelpers.requireColumnIndex(_stmt5, "content_uri_triggers");
                    ArrayList<CartState> _result = new ArrayList<CartState>();
                    while (_stmt5.step()) {
                        String _tmpId = _stmt5.getText(_cursorIndexOfId);
                        WorkState _tmpState = AsyncHelper.toWorkInfoState((int) _stmt5.getLong(_cursorIndexOfState));
                        String _tmpWorkerClassName = _stmt5.getText(_cursorIndexOfWorkerClassName);
                        String _tmpInputMergerClassName = _stmt5.getText(_cursorIndexOfInputMergerClassName);
                        OutputData _tmpInput = OutputData.EMPTY;
                        OutputData _tmpInput15 = DataConverter.fromBytes(_stmt5.getBlob(_cursorIndexOfInput));
                        OutputData _tmpOutput = DataConverter.fromBytes(_stmt5.getBlob(_cursorIndexOfOutput));
                        long _tmpInitialDelay = _stmt5.getLong(_cursorIndexOfInitialDelay);
                        long _tmpIntervalDuration = _stmt5.getLong(_cursorIndexOfIntervalDuration);
                        long _tmpFlexDuration = _stmt5.getLong(_cursorIndexOfFlexDuration);
                        int _tmpRunAttemptCount = (int) _stmt5.getLong(_cursorIndexOfRunAttemptCount);
                        BackoffPolicy _tmpBackoffPolicy = AsyncHelper.toBackoffPolicy((int) _stmt5.getLong(_cursorIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration = _stmt5.getLong(_cursorIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime = _stmt5.getLong(_cursorIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration = _stmt5.getLong(_cursorIndexOfMinimumRetentionDuration);
                        long _tmpScheduleRequestedAt = _stmt5.getLong(_cursorIndexOfScheduleRequestedAt);
                        // Integer flag columns: any nonzero value, not only 1, reads as true.
                        boolean _tmpRunInForeground = ((int) _stmt5.getLong(_cursorIndexOfRunInForeground)) != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = AsyncHelper.toOutOfQuotaPolicy((int) _stmt5.getLong(_cursorIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount = (int) _stmt5.getLong(_cursorIndexOfPeriodCount);
                        int _tmpGeneration = (int) _stmt5.getLong(_cursorIndexOfGeneration);
                        long _tmpNextScheduleTimeOverride = _stmt5.getLong(_cursorIndexOfNextScheduleTimeOverride);
                        int _tmpNextScheduleTimeOverrideGeneration = (int) _stmt5.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration);
                        int _tmpStopReason = (int) _stmt5.getLong(_cursorIndexOfStopReason);
                        String _tmpTraceTag;
                        // trace_tag is nullable, so NULL stays null instead of being read as a
                        // string.
                        if (_stmt5.isNull(_cursorIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = _stmt5.getText(_cursorIndexOfTraceTag);
                        }
                        Boolean _tmpBackoffOnSystemInterruptions;
                        Integer _tmp;
                        // Three states: NULL gives null, 0 gives false, and any other value gives
                        // true, so 2 becomes true.
                        if (_stmt5.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            _tmp = null;
                        } else {
                            _tmp = (int) _stmt5.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                        }
                        if (_tmp == null) {
                            _tmpBackoffOnSystemInterruptions = null;
                        } else {
                            _tmpBackoffOnSystemInterruptions = _tmp != 0;
                        }
                        NetworkType _tmpRequiredNetworkType = AsyncHelper.toNetworkType((int) _stmt5.getLong(_cursorIndexOfRequiredNetworkType));
                        NetworkRequestInfo _tmpRequiredNetworkRequest = AsyncHelper.toNetworkRequest(_stmt5.getBlob(_cursorIndexOfRequiredNetworkRequest));
                        boolean _tmpRequiresCharging = ((int) _stmt5.getLong(_cursorIndexOfRequiresCharging)) != 0;
                        boolean _tmpRequiresDeviceIdle = ((int) _stmt5.getLong(_cursorIndexOfRequiresDeviceIdle)) != 0;
                        boolean _tmpRequiresBatteryNotLow = ((int) _stmt5.getLong(_cursorIndexOfRequiresBatteryNotLow)) != 0;
                        boolean _tmpRequiresStorageNotLow = ((int) _stmt5.getLong(_cursorIndexOfRequiresStorageNotLow)) != 0;
                        long _tmpTriggerContentUpdateDelay = _stmt5.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay = _stmt5.getLong(_cursorIndexOfTriggerMaxContentDelay);
                        LinkedHashSet _tmpContentUriTriggers = AsyncHelper.toContentUriTriggers(_stmt5.getBlob(_cursorIndexOfContentUriTriggers));
                        // Constraint columns are bundled first because CartState takes them as one
                        // argument; both constructors are positional, so argument order must
                        // follow their parameter lists.
                        NetworkConstraints _tmpConstraints = new NetworkConstraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        CartState _item = new CartState(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput15, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt5.close();
                }
            default:
                return null;
        }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable leaves unchanged. Because T is
     * inferred as RuntimeException at the call site, checked exceptions need no throws clause. It
     * never returns normally; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T)th;
    }
}
