/*
 * Runs one of four unrelated bodies, chosen by the kind field. Kind 4 wraps an error stream and
 * returns a SubscribeWithTimeout built with the value 5 and the scheduler held in
 * Schedulers.scheduler. Kinds 12 and 13 read the title or the subtitle of a TaskInfo held as the
 * first element of a Pair. Kind 16 queries the workspec table and maps each row to a CartState,
 * with the constraint columns bundled into a NetworkConstraints. Every case casts p1 to the type
 * its kind expects and then checks it for null, so the caller must pair each kind with the
 * matching argument type. Kind 16 closes the statement it prepares, but the connection stays with
 * the caller.
 */
package unnamed;

/** Kinds 4, 12, 13, 16 of {@link DispatchFunction2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchFunction2Cases {
    // from DispatchFunction2, public final Object invoke(...)
    public final Object invoke(Object p1) {
        // The kind stored on the instance selects the case, and each case expects p1 as a
        // different type.
        switch (this.kind) {
            case 4:
                // The cast comes first, so a wrong argument type throws ClassCastException here. A
                // null passes the cast and is then rejected by checkNotNullParameter under the
                // name errors.
                ErrorStream errors = (ErrorStream) p1;
                Intrinsics.checkNotNullParameter(errors, "errors");
                ErrorStreamWrapper wrappedErrors = new ErrorStreamWrapper(errors);
                TimeUnit unit = TimeUnit.SECONDS;
                // The scheduler is read from the static Schedulers.scheduler field on each call,
                // so whatever that field holds at that moment is used.
                Scheduler scheduler = Schedulers.scheduler;
                Analytics4.requireNonNull(unit, "unit is null");
                Analytics4.requireNonNull(scheduler, "scheduler is null");
                // Math.max clamps the delay at zero; with the constant 5 it stays 5. The null
                // checks run before the wrapper is built.
                return new SubscribeWithTimeout(wrappedErrors, Math.max(0L, 5), scheduler);
            case 12:
                // Only the pair's first element is read, here and in case 13; the second element
                // is ignored.
                Pair it5 = (Pair) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                // The pair's first element must be a TaskInfo, or the cast throws
                // ClassCastException; case 13 reads subtitle the same way.
                return ((TaskInfo) it5.getFirst()).title;
            case 13:
                Pair it6 = (Pair) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Same Pair shape as case 12; only the field read from the TaskInfo differs.
                return ((TaskInfo) it6.getFirst()).subtitle;
            case 16:
                SQLiteConnection _connection5 = (SQLiteConnection) p1;
                // If the connection is null, the exception message carries the name _connection.
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                // Loads every workspec row with state 0 and schedule_requested_at other than -1 as
                // a CartState list, which is empty, never null, when nothing matches.
                SQLiteStatement _stmt5 = _connection5.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                // The try block lets the finally below close the statement on every exit,
                // including an exception from a column lookup or from a row conversion.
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
                    // Rows are appended in the order step() returns them. The query has no ORDER
                    // BY, so SQLite guarantees no particular order.
                    ArrayList<CartState> _result = new ArrayList<CartState>();
                    // Each step() moves to the next row and returns false after the last one. When
                    // nothing matches, the loop is skipped and the empty list is returned.
                    while (_stmt5.step()) {
                        String _tmpId = _stmt5.getText(_cursorIndexOfId);
                        // Integer columns are read as long and narrowed with an int cast, which
                        // keeps the low 32 bits; a stored 4294967297 would become 1. The narrowed
                        // state value then goes through AsyncHelper.toWorkInfoState.
                        WorkState _tmpState = AsyncHelper.toWorkInfoState((int) _stmt5.getLong(_cursorIndexOfState));
                        String _tmpWorkerClassName = _stmt5.getText(_cursorIndexOfWorkerClassName);
                        String _tmpInputMergerClassName = _stmt5.getText(_cursorIndexOfInputMergerClassName);
                        OutputData _tmpInput = OutputData.EMPTY;
                        // The input and output blobs are both decoded by DataConverter.fromBytes
                        // before being handed to CartState.
                        OutputData _tmpInput15 = DataConverter.fromBytes(_stmt5.getBlob(_cursorIndexOfInput));
                        OutputData _tmpOutput = DataConverter.fromBytes(_stmt5.getBlob(_cursorIndexOfOutput));
                        // Duration and time columns stay long with no narrowing, unlike the count
                        // and enum-like columns.
                        long _tmpInitialDelay = _stmt5.getLong(_cursorIndexOfInitialDelay);
                        long _tmpIntervalDuration = _stmt5.getLong(_cursorIndexOfIntervalDuration);
                        long _tmpFlexDuration = _stmt5.getLong(_cursorIndexOfFlexDuration);
                        int _tmpRunAttemptCount = (int) _stmt5.getLong(_cursorIndexOfRunAttemptCount);
                        // Backoff policy, and likewise out-of-quota policy and network type, are
                        // stored as integers and mapped through AsyncHelper converters after the
                        // int cast.
                        BackoffPolicy _tmpBackoffPolicy = AsyncHelper.toBackoffPolicy((int) _stmt5.getLong(_cursorIndexOfBackoffPolicy));
                        long _tmpBackoffDelayDuration = _stmt5.getLong(_cursorIndexOfBackoffDelayDuration);
                        long _tmpLastEnqueueTime = _stmt5.getLong(_cursorIndexOfLastEnqueueTime);
                        long _tmpMinimumRetentionDuration = _stmt5.getLong(_cursorIndexOfMinimumRetentionDuration);
                        // The WHERE clause excludes -1, so every row that reaches this line holds
                        // some other value in this column.
                        long _tmpScheduleRequestedAt = _stmt5.getLong(_cursorIndexOfScheduleRequestedAt);
                        // Integer flag columns: any nonzero value, not only 1, reads as true.
                        boolean _tmpRunInForeground = ((int) _stmt5.getLong(_cursorIndexOfRunInForeground)) != 0;
                        OutOfQuotaPolicy _tmpOutOfQuotaPolicy = AsyncHelper.toOutOfQuotaPolicy((int) _stmt5.getLong(_cursorIndexOfOutOfQuotaPolicy));
                        int _tmpPeriodCount = (int) _stmt5.getLong(_cursorIndexOfPeriodCount);
                        // Generation and the override generation are narrowed to int in the same
                        // way as the counts.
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
                        // A boxed Integer lets the NULL case be carried separately from a stored
                        // 0.
                        Integer _tmp;
                        // Three states: NULL gives null, 0 gives false, and any other value gives
                        // true, so 2 becomes true.
                        if (_stmt5.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            _tmp = null;
                        } else {
                            _tmp = (int) _stmt5.getLong(_cursorIndexOfBackoffOnSystemInterruptions);
                        }
                        // Testing the boxed value for null before comparing keeps a NULL column
                        // from being unboxed, which would throw NullPointerException.
                        if (_tmp == null) {
                            _tmpBackoffOnSystemInterruptions = null;
                        } else {
                            _tmpBackoffOnSystemInterruptions = _tmp != 0;
                        }
                        NetworkType _tmpRequiredNetworkType = AsyncHelper.toNetworkType((int) _stmt5.getLong(_cursorIndexOfRequiredNetworkType));
                        // The network request is stored as a blob and decoded by
                        // AsyncHelper.toNetworkRequest, while the network type beside it is an
                        // integer column.
                        NetworkRequestInfo _tmpRequiredNetworkRequest = AsyncHelper.toNetworkRequest(_stmt5.getBlob(_cursorIndexOfRequiredNetworkRequest));
                        boolean _tmpRequiresCharging = ((int) _stmt5.getLong(_cursorIndexOfRequiresCharging)) != 0;
                        boolean _tmpRequiresDeviceIdle = ((int) _stmt5.getLong(_cursorIndexOfRequiresDeviceIdle)) != 0;
                        boolean _tmpRequiresBatteryNotLow = ((int) _stmt5.getLong(_cursorIndexOfRequiresBatteryNotLow)) != 0;
                        boolean _tmpRequiresStorageNotLow = ((int) _stmt5.getLong(_cursorIndexOfRequiresStorageNotLow)) != 0;
                        long _tmpTriggerContentUpdateDelay = _stmt5.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                        long _tmpTriggerMaxContentDelay = _stmt5.getLong(_cursorIndexOfTriggerMaxContentDelay);
                        // Content URI triggers are also stored as a blob, which
                        // AsyncHelper.toContentUriTriggers decodes into a LinkedHashSet.
                        LinkedHashSet _tmpContentUriTriggers = AsyncHelper.toContentUriTriggers(_stmt5.getBlob(_cursorIndexOfContentUriTriggers));
                        // Constraint columns are bundled first because CartState takes them as one
                        // argument; both constructors are positional, so argument order must
                        // follow their parameter lists.
                        NetworkConstraints _tmpConstraints = new NetworkConstraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        // The constraints object goes in tenth place, between flex duration and
                        // run attempt count, so CartState's parameter order does not follow the
                        // order in which the columns were read above.
                        CartState _item = new CartState(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput15, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return _result;
                } finally {
                    _stmt5.close();
                }
        }
    }
}
