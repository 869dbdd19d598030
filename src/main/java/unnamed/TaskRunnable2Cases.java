/*
 * Runs one deferred action chosen by the kind field, with each case casting the three generic
 * argument slots to the types it needs. Actions include forwarding a value unless cancelled,
 * looking up work by name, setting a crash attribute, loading an emoji font provider, allocating a
 * cache target, delivering a one-shot result and logging metrics. The largest case starts a work
 * item in a foreground processor and attaches a kind-13 runnable as a listener on that item's
 * future. The kind-13 case then unregisters the finished item under the same processor lock and
 * notifies the processor's listeners, so the two cases share the lock, runningWork and workIds.
 */
package unnamed;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;

/** Kinds 1, 3, 4, 5, 6, 7, 8, 9, 11, 14, 16, 17, 18 of {@link TaskRunnable2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskRunnable2Cases {
    // from TaskRunnable2, public final void run(...)
    public final void run() {
        // Each case reads firstArg, secondArg and thirdArg as its own argument types and returns
        // on its own, so a kind without a case here does nothing.
        switch (this.kind) {
            case 1:
                CancellableForwarder forwarder = (CancellableForwarder) this.firstArg;
                Object forwardedValue = this.secondArg;
                ForwardPayload forwardPayload = (ForwardPayload) this.thirdArg;
                // The flag is read when the runnable runs, not when it was queued, so a forwarder
                // cancelled in between drops the value.
                if (forwarder.cancelled) {
                    return;
                }
                forwarder.target.forward(forwardedValue, forwardPayload);
                return;
            case 3:
                BidMachine.b((BidTokenCallback) this.firstArg, (Context) this.secondArg, (AdPlacementConfig) this.thirdArg);
                return;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.firstArg;
                String name = (String) this.secondArg;
                WorkController workController = (WorkController) this.thirdArg;
                WorkDatabaseHolder workDatabaseHolder = (WorkDatabaseHolder) workDatabase.workSpecDao();
                workDatabaseHolder.getClass();
                // A null name fails here, before the blocking query is issued.
                Intrinsics.checkNotNullParameter(name, "name");
                // The query runs through DBUtil.performBlocking on the holder's database; each
                // returned id goes to handleWorkId in list order, and an empty result does
                // nothing.
                Iterator it = ((List) DBUtil.performBlocking(workDatabaseHolder.database, true, false, new WorkNameQuery(name, 13))).iterator();
                while (it.hasNext()) {
                    ChannelHelper.handleWorkId(workController, (String) it.next());
                }
                return;
            case 5:
                ((BiConsumer) this.firstArg).accept((String) this.secondArg, (SessionData3) this.thirdArg);
                return;
            case 6:
                CrashReporter crashReporter = (CrashReporter) this.firstArg;
                String key = (String) this.secondArg;
                String attributeValue = (String) this.thirdArg;
                ReportController reportController = crashReporter.controller;
                reportController.getClass();
                try {
                    ((WorkRequestBuilder) reportController.metadata.keyStore).putEntryIfAbsent(key, attributeValue);
                    return;
                } catch (IllegalArgumentException e) {
                    // A null context takes the same path as a release build: the error is logged
                    // and the attribute is dropped.
                    Context context2 = reportController.context;
                    // Debuggable apps rethrow; release builds only log.
                    if (context2 == null || (context2.getApplicationInfo().flags & 2) == 0) {
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", (Throwable) null);
                        return;
                    } else {
                        throw e;
                    }
                }
            case 7:
                EmojiFontLoader fontLoader = (EmojiFontLoader) this.firstArg;
                AppHelpers appHelpers = (AppHelpers) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                try {
                    ItemMatcher3 provider = HiltKeyGroup.findFontProvider(fontLoader.context);
                    // A missing provider throws inside the try, so it reaches the same catch as
                    // any later failure.
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader requestLoader = (FontRequestLoader) provider.loader;
                    // The executor is set under the loader's lock, so code that reads it under
                    // that lock sees the new pool.
                    synchronized (requestLoader.lock) {
                        requestLoader.executor = threadPoolExecutor;
                    }
                    ((Callback2) provider.loader).onResult(new ShutdownAfterCallback(appHelpers, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    appHelpers.onError(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 8:
                GaugeManager.d((GaugeManager) this.firstArg, (String) this.secondArg, (AppState) this.thirdArg);
                return;
            case 9:
                LocalCache localCache = (LocalCache) this.firstArg;
                TaggedHolder taggedHolder = (TaggedHolder) this.secondArg;
                AppUtils4 appUtils4 = (AppUtils4) this.thirdArg;
                Logger2 logger2 = localCache.idSource;
                // The id is the current counter value, and the counter then moves on by two; for
                // example, a level of 4 gives this target id 4 and leaves 6 for the next one.
                int newId = logger2.level;
                logger2.level = newId + 2;
                taggedHolder.count = newId;
                TargetEntry payload = new TargetEntry(appUtils4, newId, localCache.persistence.sequenceSource().currentSequence(), TargetPurpose.LISTEN);
                taggedHolder.payload = payload;
                TargetStore targetStore = localCache.targetStore;
                targetStore.addTarget(payload);
                int entryId = payload.targetId;
                // The highest id is only ever raised; with highest 7 and a new id of 5 it stays 7.
                if (entryId > targetStore.highestTargetId) {
                    targetStore.highestTargetId = entryId;
                }
                long entrySequence = payload.sequenceNumber;
                // The highest sequence number follows the same rule: it grows and is never
                // lowered.
                if (entrySequence > targetStore.highestSequenceNumber) {
                    targetStore.highestSequenceNumber = entrySequence;
                }
                // The count goes up once per added target, before persist writes the store.
                targetStore.targetCount++;
                targetStore.persist();
                return;
            case 11:
                OneShotResult oneShotResult = (OneShotResult) this.firstArg;
                Object result = this.secondArg;
                ThrottledSender throttledSender = (ThrottledSender) this.thirdArg;
                Function1 callback = oneShotResult.callback;
                // The callback is cleared before it is used, so a second run of this runnable
                // finds null and invokes nothing.
                oneShotResult.callback = null;
                boolean detached = oneShotResult.detached;
                // When detached, a non-null result goes to the sender and the result is never
                // marked delivered; otherwise it is marked delivered and the callback, if any,
                // gets the result, null included.
                if (detached) {
                    if (result != null) {
                        throttledSender.submit(result);
                    }
                } else {
                    oneShotResult.delivered = true;
                    if (callback != null) {
                        callback.invoke(result);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                SessionManager.b((SessionManager) this.firstArg, (Context) this.secondArg, (PerfSession) this.thirdArg);
                return;
            case 16:
                ToggleState toggleState = (ToggleState) this.firstArg;
                TraceProto traceProto = (TraceProto) this.secondArg;
                AppState appState = (AppState) this.thirdArg;
                // Kinds 16 and 17 differ only in whether the trace or the record is set on the
                // envelope builder before logMetric.
                MessageBuilder messageBuilder = MetricEnvelope.newBuilder();
                messageBuilder.setTrace(traceProto);
                toggleState.logMetric(messageBuilder, appState);
                return;
            case 17:
                ToggleState toggleState2 = (ToggleState) this.firstArg;
                RecordMessage recordMessage = (RecordMessage) this.secondArg;
                AppState appState2 = (AppState) this.thirdArg;
                toggleState2.getClass();
                MessageBuilder messageBuilder2 = MetricEnvelope.newBuilder();
                messageBuilder2.setRecord(recordMessage);
                toggleState2.logMetric(messageBuilder2, appState2);
                return;
            case 18:
                MultiTypeHandler multiTypeHandler = (MultiTypeHandler) this.firstArg;
                ItemIdHolder itemIdHolder = (ItemIdHolder) this.secondArg;
                TaggedHolder2 taggedHolder2 = (TaggedHolder2) this.thirdArg;
                ForegroundProcessor foregroundProcessor2 = (ForegroundProcessor) multiTypeHandler.first;
                foregroundProcessor2.getClass();
                WorkSpecId workSpecId = itemIdHolder.itemId;
                String workKey = workSpecId.id;
                ArrayList arrayList = new ArrayList();
                // The lookup runs in a transaction and fills arrayList; a null result means no
                // stored spec exists, and the run is finished without starting.
                CartState cartState = (CartState) foregroundProcessor2.database.runInTransaction(new WorkSpecLookup(foregroundProcessor2, arrayList, workKey));
                if (cartState == null) {
                    Logger2.getInstance().warning(ForegroundProcessor.TAG, "Didn't find WorkSpec for id " + workSpecId);
                    foregroundProcessor2.finishRun(workSpecId);
                    return;
                }
                Object lockObject = foregroundProcessor2.lock;
                synchronized (lockObject) {
                    boolean alreadyEnqueued;
                    // Java monitors are reentrant, so taking the same lock again inside the outer
                    // block succeeds at once.
                    synchronized (foregroundProcessor2.lock) {
                        alreadyEnqueued = foregroundProcessor2.findWork(workKey) != null;
                    }
                    if (alreadyEnqueued) {
                        Set set = (Set) foregroundProcessor2.workIds.get(workKey);
                        // The first id in the set stands for its generation. A matching generation
                        // adds this holder to the set, and a duplicate holder leaves the set
                        // unchanged. A different generation finishes this run instead.
                        if (((ItemIdHolder) set.iterator().next()).itemId.generation == workSpecId.generation) {
                            set.add(itemIdHolder);
                            Logger2.getInstance().debug(ForegroundProcessor.TAG, "Work " + workSpecId + " is already enqueued for processing");
                        } else {
                            foregroundProcessor2.finishRun(workSpecId);
                        }
                        return;
                    }
                    // A stored spec whose generation differs from the requested id is not started.
                    if (cartState.generation != workSpecId.generation) {
                        foregroundProcessor2.finishRun(workSpecId);
                        return;
                    }
                    WorkerSetup workerSetup = new WorkerSetup(foregroundProcessor2.context, foregroundProcessor2.configuration, foregroundProcessor2.taskExecutor, foregroundProcessor2, foregroundProcessor2.database, cartState, arrayList);
                    // Runtime extras replace the setup's value only when given.
                    if (taggedHolder2 != null) {
                        workerSetup.runtimeExtras = taggedHolder2;
                    }
                    TrackedWork trackedWork2 = new TrackedWork(workerSetup);
                    // The work is launched on its dispatcher plus a new job, and the returned
                    // handle exposes the future that the listener waits on.
                    FutureHandle futureHandle2 = HiltKeyGroup.launchAsFuture(trackedWork2.workExecutor.dispatcher.plus(CoroutineUtils.newJob()), new RunWorkBlock(trackedWork2, null, 1));
                    TaskRunnable2 taskRunnable2 = new TaskRunnable2(13, foregroundProcessor2, futureHandle2, trackedWork2);
                    SerialTaskExecutor executor = foregroundProcessor2.taskExecutor.executor;
                    // When the future completes, the kind-13 runnable runs on the processor's
                    // serial executor to clean up and notify listeners.
                    futureHandle2.future.addListener(taskRunnable2, executor);
                    // Both maps are filled before the lock is released, so a concurrent request
                    // for the same key sees the work as already enqueued.
                    foregroundProcessor2.runningWork.put(workKey, trackedWork2);
                    HashSet hashSet = new HashSet();
                    hashSet.add(itemIdHolder);
                    foregroundProcessor2.workIds.put(workKey, hashSet);
                }
                Logger2.getInstance().debug(ForegroundProcessor.TAG, ForegroundProcessor.class.getSimpleName() + ": processing " + workSpecId);
                return;
        }
    }

    // from TaskRunnable2, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 13:
                ForegroundProcessor foregroundProcessor = (ForegroundProcessor) this.firstArg;
                FutureHandle futureHandle = (FutureHandle) this.secondArg;
                TrackedWork trackedWork = (TrackedWork) this.thirdArg;
                foregroundProcessor.getClass();
                // A failed or interrupted run counts as needing a reschedule.
                boolean reschedule = true;
                try {
                    // get blocks until the work finishes, and its value decides the reschedule
                    // flag passed to listeners.
                    Object outcome = futureHandle.future.get();
                    reschedule = ((Boolean) outcome).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (foregroundProcessor.lock) {
                    WorkSpecId finishedId = ServiceHelper.generationalIdOf(trackedWork.spec);
                    String finishedKey = finishedId.id;
                    // The entry is removed only if the key still maps to this exact TrackedWork,
                    // so a newer run registered under the same key is left in place.
                    if (foregroundProcessor.findWork(finishedKey) == trackedWork) {
                        foregroundProcessor.removeWork(finishedKey);
                    }
                    Logger2.getInstance().debug(ForegroundProcessor.TAG, ForegroundProcessor.class.getSimpleName() + " " + finishedKey + " executed; reschedule = " + reschedule);
                    Iterator it2 = foregroundProcessor.listeners.iterator();
                    while (it2.hasNext()) {
                        ((ExecutionListener) it2.next()).onExecuted(finishedId, reschedule);
                    }
                }
                return;
            case 19:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.firstArg;
                ResultSink resultSink = (ResultSink) this.secondArg;
                kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) this.thirdArg;
                // A flag already set means the supplier is never called and the sink is never
                // resolved or rejected.
                if (atomicBoolean.get()) {
                    return;
                }
                // Because resolve is inside the try, an exception thrown by resolve is also sent
                // to reject, just as one from the supplier is.
                try {
                    Object supplied = noArgSupplier.invoke();
                    resultSink.resolve(supplied);
                    return;
                } catch (Throwable th) {
                    resultSink.reject(th);
                    return;
                }
        }
    }
}
