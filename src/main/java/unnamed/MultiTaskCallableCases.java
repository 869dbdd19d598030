/*
 * call() switches on kind and treats the two fields first and second as that kind's arguments,
 * casting them to the types the branch needs. The kinds persist configuration text to a private
 * file, store fetch settings in preferences, turn a work run's outcome into a reschedule decision,
 * run a callable and release a latch, or read and parse a cached message. Each branch works alone
 * with no shared state between kinds, apart from the lock object it synchronizes on.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository;

/** Kinds 0, 1, 2, 5, 6 of {@link MultiTaskCallable}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiTaskCallableCases {
    // from MultiTaskCallable, public final Object call(...)
    public final Object call() throws Exception {
        // The kind must match the objects stored in first and second, because a mismatch fails
        // with ClassCastException at the casts below.
        switch (kind) {
            case 0:
                // Kind 0 does no work of its own; a static helper takes the repository and the
                // list and its result is returned unchanged.
                return AndroidDiagnosticEventRepository.a((AndroidDiagnosticEventRepository) first, (List) second);
            case 1: {
                RemoteConfigStore store = (RemoteConfigStore) first;
                SessionData3 localConfigs = (SessionData3) second;
                FileStore fileStore = store.fileStore;

                // Locking the FileStore keeps two saves to the same file from interleaving their
                // bytes; mode 0 is Context.MODE_PRIVATE, which overwrites the file instead of
                // appending.
                synchronized (fileStore) {
                    FileOutputStream fileOutputStream = fileStore.context.openFileOutput(fileStore.fileName, 0);

                    // The stream is closed in finally even if write throws, and the exception
                    // still leaves call() to the caller.
                    try {
                        fileOutputStream.write(localConfigs.data.toString().getBytes("UTF-8"));
                    } finally {
                        fileOutputStream.close();
                    }
                }

                // Kind 1 produces no value, so the callable's result is null.
                return null;
            }
            case 2: {
                ObserverCallback callback = (ObserverCallback) first;
                FetchSettings configs = (FetchSettings) second;

                ConfigPrefsHolder prefsHolder = callback.prefsHolder;
                // commit() writes synchronously inside the lock, so both keys are stored together
                // before call() returns.
                synchronized (prefsHolder.lock) {
                    prefsHolder.prefs.edit().putLong("fetch_timeout_in_seconds", configs.timeoutSeconds).putLong("minimum_fetch_interval_in_seconds", configs.minimumIntervalSeconds).commit();
                }
                return null;
            }
            case 5: {
                BaseOffset outcome = (BaseOffset) first;
                TrackedWork work = (TrackedWork) second;
                // Kind 5 returns true on every path that calls work.retry or re-enqueues the work,
                // and false on every path where the work is finished, failed or left alone.
                final String workDescription = work.workName;
                final String workSpecId = work.workSpecId;
                WorkDatabaseRef db = work.dbRef;

                CartState runState = work.runState;
                if (outcome instanceof ResultOffset) {
                    final ProviderFactory2 workerResult = ((ResultOffset) outcome).result;
                    WorkDatabaseHolder workSpecDao = (WorkDatabaseHolder) db;
                    WorkStatus status = workSpecDao.getState(workSpecId);
                    WorkProgressDao workProgressDao = (WorkProgressDao) work.workDatabase.workProgressDao();
                    workProgressDao.getClass();
                    final WorkProgressQuery query = new WorkProgressQuery(workSpecId, 8);
                    // The progress query runs in its own transaction before the status decides
                    // which branch is taken.
                    DbTransactions.execute(workProgressDao.database, false, true, query);
                    // A null status yields false and changes no work state.
                    if (status == null) {
                        z = false;
                    } else if (status == WorkStatus.RUNNING) {
                        if (workerResult instanceof SuccessResult) {
                            Logger2.getInstance().info(FutureAwaiter.TAG, "Worker result SUCCESS for " + workDescription);
                            // A stopped run that reports success is finished instead of being
                            // marked SUCCEEDED.
                            if (runState.isStopped()) {
                                work.finish();
                                z = false;
                            } else {
                                workSpecDao.setState(WorkStatus.SUCCEEDED, workSpecId);
                                OutputData outputData = ((SuccessResult) workerResult).outputData;
                                Intrinsics.checkNotNullExpressionValue(outputData, "getOutputData(...)");
                                // The output data is stored in a transaction only after the state
                                // is set to SUCCEEDED.
                                DbTransactions.execute(workSpecDao.database, false, true, new SwitchLambda(17, outputData, workSpecId));
                                work.clock.getClass();
                                // One timestamp is taken and reused, so every id enqueued in the
                                // loop gets the same period start.
                                long millis = System.currentTimeMillis();
                                WorkDao dao = (WorkDao) work.workSpecDao;

                                for (String prerequisiteId : (List<String>) dao.findByIdList(workSpecId)) {
                                    // An id is enqueued only if its state is BLOCKED and the query
                                    // for it returns true; ids in any other state are skipped.
                                    if (workSpecDao.getState(prerequisiteId) == WorkStatus.BLOCKED && (Boolean) DbTransactions.execute(dao.database, true, false, new DatabaseQueryFunction(prerequisiteId, 1))) {
                                        Logger2.getInstance().info(FutureAwaiter.TAG, "Setting status to enqueued for " + prerequisiteId);
                                        workSpecDao.setState(WorkStatus.ENQUEUED, prerequisiteId);
                                        workSpecDao.setPeriodStart(millis, prerequisiteId);
                                    }
                                }

                                z = false;
                            }
                        } else if (workerResult instanceof RetryStrategy) {
                            Logger2.getInstance().info(FutureAwaiter.TAG, "Worker result RETRY for " + workDescription);
                            // A RETRY result hands the work back through retry and returns true.
                            work.retry(-256);
                            z = true;
                        } else {
                            Logger2.getInstance().info(FutureAwaiter.TAG, "Worker result FAILURE for " + workDescription);
                            if (runState.isStopped()) {
                                work.finish();
                                z = false;
                            } else {
                                // On failure the result object is passed to fail so the failure is
                                // recorded; true is never returned here.
                                work.fail(workerResult);
                                z = false;
                            }
                        }
                    } else if (!status.isFinished()) {
                        // Work that is not RUNNING but not yet finished is retried; finished work
                        // falls through to false.
                        work.retry(-512);
                        z = true;
                    } else {
                        z = false;
                    }
                } else if (outcome instanceof FailureOffset) {
                    // A FailureOffset is handled the same way as a failure result above: finish if
                    // stopped, otherwise fail.
                    ProviderFactory2 result = ((FailureOffset) outcome).getResult();
                    Logger2.getInstance().info(FutureAwaiter.TAG, "Worker result FAILURE for " + workDescription);
                    if (runState.isStopped()) {
                        work.finish();
                        z = false;
                    } else {
                        work.fail(result);
                        z = false;
                    }
                } else {
                    // Any outcome type other than the three handled ones throws
                    // NoWhenBranchMatchedException.
                    if (!(outcome instanceof DefaultOffset)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    int offset = ((DefaultOffset) outcome).getOffset();
                    // areEqual with Boolean.TRUE treats a null interrupted flag as not
                    // interrupted.
                    if (Intrinsics.areEqual(runState.interrupted, Boolean.TRUE)) {
                        Logger2.getInstance()
                                .debug(
                                        FutureAwaiter.TAG,
                                        "Worker " + runState.label + " was interrupted. Backing off."
                                );
                        work.retry(offset);
                        z = true;
                    } else {
                        WorkDatabaseHolder workSpecDao = (WorkDatabaseHolder) db;
                        WorkStatus status = workSpecDao.getState(workSpecId);
                        // An unfinished status is re-enqueued with the run attempt count set to
                        // the offset (an offset of 3 stores 3) and a next schedule time of -1,
                        // then true is returned.
                        if (status != null && !status.isFinished()) {
                            Logger2.getInstance()
                                    .debug(
                                            FutureAwaiter.TAG,
                                            "Status for " + workSpecId + " is " + status + "; not doing any work and rescheduling for later execution"
                                    );
                            workSpecDao.setState(WorkStatus.ENQUEUED, workSpecId);
                            workSpecDao.setRunAttemptCount(offset, workSpecId);
                            workSpecDao.setNextScheduleTime(-1L, workSpecId);
                            z = true;
                        } else {
                            // A null or finished status is only logged and returns false.
                            Logger2.getInstance()
                                    .debug(
                                            FutureAwaiter.TAG,
                                            "Status for " + workSpecId + " is " + status + " ; not doing any work"
                                    );
                            z = false;
                        }
                    }
                }

                return z;
            }
            case 6: {
                com.facebook.internal.e0 holder = (com.facebook.internal.e0) this.first;
                final com.facebook.u callCallable = (com.facebook.u) this.second;
                // The latch may be null; when present, it is counted down in finally so a waiting
                // thread is released even if call() throws.
                CountDownLatch countDownLatch = holder.b;

                try {
                    // The callable's result is stored in holder.a, where a thread released by the
                    // latch can read it.
                    holder.a = callCallable.call();
                } finally {
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }

                return null;
            }
            // Default: SDK code, moved to MultiTaskCallableSdkCases.
        }
    }

    // from MultiTaskCallable, public final Object call(...)
    public final Object call() throws Exception {
        switch (kind) {
            case 4: {
                ApplicationWithName cache = (ApplicationWithName) first;
                Parser parser = (Parser) second;

                AbstractMessageLite lite;
                // Reads are synchronized on the cache object so they do not overlap other code
                // that locks the same object.
                synchronized (cache) {
                    // try-with-resources closes the stream after parsing, whether parsing succeeds
                    // or throws.
                    try (FileInputStream fileInputStream = cache.application.openFileInput(cache.name)) {
                        lite = (AbstractMessageLite) parser.parseFrom(fileInputStream);
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        LogUtil.warn("Recoverable exception while reading cache: " + e.getMessage());
                        lite = null;
                    }
                }
                return lite;
            }
        }
    }
}
