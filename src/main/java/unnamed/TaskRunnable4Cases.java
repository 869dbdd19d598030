/*
 * Runs small deferred jobs chosen by an integer kind: each run() switches on this.kind, casts
 * this.target to the type that kind expects and does one job, such as a stream health transition,
 * posting lifecycle events, starting ad and beacon services after consent, rebuilding overlays in
 * a database migration, repeating index backfill and garbage collection, loading an emoji font, or
 * setting up a performance transport. Kind and target must match, since a wrong target fails with
 * ClassCastException at the cast. Kinds 13 and 15 repeat by scheduling a new TaskRunnable4 with
 * the same target and kind, and kind 1 schedules kind 0 as a one-time follow-up. Kinds 11 and 25
 * delegate their longer bodies to loadEmojiFont and initPerformanceMonitor.
 */
package unnamed;

import timber.log.Timber;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.nio.MappedByteBuffer;
import java.lang.ref.WeakReference;
import android.os.Trace;
import android.graphics.Typeface;
import android.content.pm.PackageManager;
import android.content.Context;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

/** Kinds 1, 2, 6, 7, 8, 9, 14, 18, 19, 20, 21 of {@link TaskRunnable4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskRunnable4Cases {
    // from TaskRunnable4, public final void run(...)
    public final void run() {
        // A kind with no matching case leaves the switch and the method returns without doing
        // anything.
        switch (this.kind) {
            case 1:
                {
                    Object[] args = new Object[1];
                    // The target is a callback that wraps the stream, and every field update below
                    // is made on the stream, not on the callback.
                    HealthStream stream = (HealthStream) ((StreamCallback) this.target).stream;
                    String simpleName = stream.getClass().getSimpleName();
                    // identityHashCode tells apart instances of the same stream class in the log,
                    // and %x prints it in hex.
                    args[0] = System.identityHashCode(stream);
                    FileUtils.logFormatted(1, simpleName, "(%x) Stream is open", args);
                    stream.state = StreamState.Open;
                    stream.idleTimer.reset();
                    // The null check means a second open while healthCheckFuture is still set
                    // schedules nothing new. The scheduled task is kind 0, which marks the stream
                    // Healthy only if its check passes.
                    if (stream.healthCheckFuture == null) {
                        stream.healthCheckFuture = stream.scheduler.schedule(TimerId.HEALTH_CHECK_TIMEOUT, HealthStream.healthCheckDelay, new TaskRunnable4(stream, 0));
                    }
                    return;
                }
            case 2:
                {
                    TaskHandle task = (TaskHandle) this.target;
                    ((TaskScheduler) task.queue).checkOnQueue();
                    // Only a handle that still holds a future runs its action, and markDone is
                    // called before the action, so the mark is already set while the action runs
                    // or if it throws.
                    if ((ScheduledFuture) task.future != null) {
                        task.markDone();
                        ((Runnable) task.action).run();
                    }
                    return;
                }
            case 6:
                {
                    BeaconSdk beaconSdk = (BeaconSdk) this.target;
                    Context context = beaconSdk.context;
                    try {
                        LifecycleStateRegistry registry = ProcessLifecycleTracker.instance.registry;
                        // init is called only while the registry is still at INITIALIZED, and it
                        // runs before the observer and component callbacks are registered.
                        if (registry.state == LifecycleStage.INITIALIZED) {
                            TaskHandle.from(context).init();
                        }
                        registry.addObserver(new LifecycleCallback(beaconSdk, 0));
                        context.registerComponentCallbacks(beaconSdk.lifecycleObserver);
                    } catch (Throwable e) {
                        beaconSdk.logger.d("kh\u00f4ng \u0111\u0103ng k\u00fd \u0111\u01b0\u1ee3c v\u00f2ng \u0111\u1eddi: "
                                .concat(e.getClass().getSimpleName()));
                    }
                    return;
                }
            case 7:
                {
                    PendingRequestManager manager = (PendingRequestManager) this.target;
                    // When the crash shield already flags this class, refresh is skipped entirely;
                    // otherwise a throwable from refresh goes to the shield handler instead of out
                    // of run().
                    if (!CrashShieldHandler.isObjectCrashing(PendingRequestManager.class)) {
                        try {
                            manager.refresh();
                        } catch (Throwable e) {
                            CrashShieldHandler.handleThrowable(e, PendingRequestManager.class);
                        }
                    }
                    return;
                }
            case 8:
                PendingAction.runPending((PendingAction) this.target);
                return;
            case 9:
                {
                    InitializationStatus status = (InitializationStatus) this.target;
                    // This runs once the ads SDK reports initialization. The app is muted and the
                    // started flag is set before any adapter logging or pool work.
                    MobileAds.setAppMuted(true);
                    AdsConsentGate.sdkStarted = true;
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsGate");
                    logger.i("MobileAds da initialize (sau consent)");
                    Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();
                    Iterator<Map.Entry<String, AdapterStatus>> iterator = adapterStatusMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Object[] args = new Object[4];
                        Map.Entry<String, AdapterStatus> entry = iterator.next();
                        String key = entry.getKey();
                        AdapterStatus value = entry.getValue();
                        Timber.Forest adapterLogger = Timber.Forest;
                        adapterLogger.tag("AdsGate");
                        // Only the part of the adapter key after its last dot is logged, and the
                        // third argument is returned when there is no dot: a key "a.b.C" logs "C",
                        // and a key "C" also logs "C".
                        args[0] = TextHelpers.substringAfterLast('.', key, key);
                        args[1] = value.getInitializationState();
                        args[2] = value.getLatency();
                        args[3] = value.getDescription();
                        adapterLogger.i("adapter %s \u2192 %s (%d ms) %s", args);
                    }
                    // The app-open ad manager is created once and reused on later runs.
                    App app = App.builderFactory;
                    if (app.apiBuilder == null) {
                        app.apiBuilder = new AppOpenAdManager(app);
                    }
                    NativeAdPoolController poolController = NativeAdPool.nativeAdPool;
                    // The pool config is read from its provider once, and that same object is
                    // passed to both applyConfig and preload.
                    PoolConfig poolConfig = (PoolConfig) poolController.configProvider.invoke();
                    poolController.applyConfig(poolConfig);
                    poolController.preload(poolConfig);
                    Object[] poolArgs = new Object[1];
                    // The pending requests are copied to a list first, so the logged count and the
                    // loop both work on one snapshot even if the shared collection changes while
                    // the requests run.
                    List pending = CollectionsKt.toList(NativeAdPool.pendingRequests);
                    Timber.Forest poolLogger = Timber.Forest;
                    poolLogger.tag("AdsGate");
                    poolArgs[0] = pending.size();
                    poolLogger.i("native pool \u2192 SDK san sang, bao %d o dang trong xin lai", poolArgs);
                    Iterator pendingIterator = pending.iterator();
                    while (pendingIterator.hasNext()) {
                        ((Runnable) pendingIterator.next()).run();
                    }
                    // Holding the class lock and checking started keeps the beacon setup from
                    // running twice across threads. started is set even when initialize throws, so
                    // a failed attempt is not retried; if the key check fails, started stays false
                    // and a later run tries again.
                    synchronized (BeaconStarter.class) {
                        if (!BeaconStarter.started) {
                            if (!StringsKt.isBlank("YOUR_BEACON_APP_ID")
                                    && !StringsKt.isBlank("YOUR_BEACON_API_KEY")) {
                                BeaconEnvironment environment = BeaconStarter.environment;
                                EnvironmentConfig beaconConfig = new EnvironmentConfig(environment, 14);
                                // The client that existed before initialize decides how a failure
                                // is handled. With no earlier client, the status becomes
                                // CONFIG_INVALID and the client field is cleared. With one, the
                                // error is reported through it.
                                BeaconSdk previousClient = BeaconRuntime.client;
                                try {
                                    BeaconRuntime.INSTANCE.initialize(app, beaconConfig);
                                } catch (Throwable e) {
                                    if (previousClient == null) {
                                        BeaconStatus invalid = BeaconRuntime.status = BeaconStatus.CONFIG_INVALID;
                                        try {
                                            // The field is read again here because previousClient
                                            // is null on this path. Any throwable from
                                            // notifyStatus is dropped, so the client is still
                                            // cleared.
                                            BeaconSdk client = BeaconRuntime.client;
                                            if (client != null) {
                                                client.notifyStatus(invalid);
                                            }
                                        } catch (Throwable ignored) {}
                                        BeaconRuntime.client = null;
                                    } else {
                                        previousClient.reportError("initialize", e);
                                    }
                                }
                                BeaconStarter.started = true;
                            } else {
                                Timber.Forest beaconLogger = Timber.Forest;
                                beaconLogger.tag("AdsGate");
                                beaconLogger.i("beacon \u2192 chua co key, bo qua");
                            }
                        }
                    }
                    // The consent steps run whenever the beacon has started, whether in this call
                    // or an earlier one.
                    if (BeaconStarter.started) {
                        // One consent value feeds both setConsent and personalizationEnabled, so
                        // the two settings cannot differ after this run.
                        boolean canRequestAds = AdsConsentGate.canRequestAds2();
                        // Each beacon step has its own try, so a failure in setConsent still lets
                        // the personalization step run. Each error is reported under the step's
                        // name, and a throwable raised while reporting is dropped.
                        try {
                            BeaconSdk client = BeaconRuntime.client;
                            if (client != null) {
                                client.setConsent(canRequestAds);
                            }
                        } catch (Throwable e) {
                            try {
                                BeaconSdk client = BeaconRuntime.client;
                                if (client != null) {
                                    client.reportError("setAdTrackingAuthorized", e);
                                }
                            } catch (Throwable ignored) {}
                        }
                        try {
                            BeaconSdk client = BeaconRuntime.client;
                            if (client != null) {
                                client.settings.personalizationEnabled = canRequestAds;
                                // firstInit is set before the persist action is queued through
                                // runOnState under the "persist" name.
                                client.firstInit.set(true);
                                PersistAction persistAction = new PersistAction(client, 1);
                                client.runOnState("persist", new PersistSupplier(client, persistAction));
                            }
                        } catch (Throwable e) {
                            try {
                                BeaconSdk client = BeaconRuntime.client;
                                if (client != null) {
                                    client.reportError("setPersonalizationEnabled", e);
                                }
                            } catch (Throwable ignored) {}
                        }
                    }
                    // The interstitial preload is the last step and runs whether or not the beacon
                    // started.
                    InterstitialAdManager.preloadInterstitial();
                    return;
                }
            case 14:
                {
                    CoroutineTracker1 coroutineTracker1 = (CoroutineTracker1) this.target;
                    // A null target is accepted here and does nothing.
                    if (coroutineTracker1 != null) {
                        coroutineTracker1.cancel(null);
                    }
                    return;
                }
            case 18:
                {
                    BackendTimeoutTask backendTimeoutTask = (BackendTimeoutTask) this.target;
                    // The timer field is cleared first because this task is that timer firing. The
                    // state check then requires the task to still be in state 1, so a change of
                    // state that left the timer running fails here. After the warning, the task
                    // moves to state 3.
                    backendTimeoutTask.timer = null;
                    CoroutineUtils.requireState(backendTimeoutTask.state == 1, "Timer should be canceled if we transitioned to a different state.");
                    backendTimeoutTask.logOfflineWarning("Backend didn't respond within 10 seconds\n");
                    backendTimeoutTask.transition(3);
                    return;
                }
            case 19:
                {
                    ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                    LifecycleStateRegistry registry = tracker.registry;
                    // Pause is posted only when no activity is resumed. Stop is posted only when
                    // none is started and paused is set, either now or by an earlier run, so
                    // ON_STOP never comes before ON_PAUSE.
                    if (tracker.resumedCount == 0) {
                        tracker.paused = true;
                        registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.paused) {
                        registry.handleEvent(LifecycleEvent.ON_STOP);
                        tracker.stopped = true;
                    }
                    return;
                }
            case 20:
                {
                    OverlayMigration migration = (OverlayMigration) this.target;
                    // The one-element array lets the row consumer record a match from inside its
                    // callback.
                    Boolean[] found = {Boolean.FALSE};
                    SqlPersistence persistence = (SqlPersistence) migration.persistence;
                    persistence.query("SELECT migration_name FROM data_migrations").forEachRow(new RowConsumer(found, 1));
                    // The overlay rebuild runs only when the consumer flagged a row. The
                    // BUILD_OVERLAYS marker is deleted only after every user is done, so a throw
                    // part way leaves the marker in place and a later run does the work again.
                    if (found[0]) {
                        HashSet uids = new HashSet<>();
                        Cursor cursor = persistence.query("SELECT DISTINCT uid FROM mutation_queues").toCursor();
                        try {
                            while (cursor.moveToNext()) {
                                uids.add(cursor.getString(0));
                            }
                        } catch (Throwable e) {
                            // On a read error the cursor is closed, any error from close is
                            // attached as suppressed, and the original error is rethrown. On
                            // success the cursor is closed after the loop.
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                        cursor.close();
                        CompositeModel remoteDocuments = persistence.remoteDocuments;
                        // For each distinct uid found in mutation_queues, the keys of all its
                        // queued batches are merged into one set, and overlays are recalculated
                        // from the current remote documents for those keys.
                        for (String uid : (HashSet<String>) uids) {
                            User user = new User(uid);
                            MutationQueueStore queue = persistence.getMutationQueue(user, persistence.getIndexManager(user));
                            Set keys = new HashSet<>();
                            for (PendingMutationBatch batch : (ArrayList<PendingMutationBatch>) queue.getBatches()) {
                                keys.addAll(batch.getKeys());
                            }
                            OverlayCache overlayCache = persistence.getOverlayCache(user);
                            new CompositeModel(remoteDocuments, queue, overlayCache, persistence.getIndexManager(user)).recalculateOverlays(remoteDocuments.getAll(keys));
                        }
                        persistence.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    }
                    return;
                }
            case 21:
                SdkProperties.e((InitializationListener) this.target);
                return;
        }
    }

    // from TaskRunnable4, public final void run(...)
    public final void run() {
        // Kinds 0, 3, 11, 13, 15, 25 and 28 are handled here, and any other kind returns at once.
        switch (this.kind) {
            case 0:
                {
                    HealthStream stream = (HealthStream) this.target;
                    // The stream becomes Healthy only when its check passes; otherwise its state
                    // is left as it was.
                    if (stream.checkHealthy()) {
                        stream.state = StreamState.Healthy;
                    }
                    return;
                }
            case 3:
                {
                    ControllerHolder holder = (ControllerHolder) this.target;
                    Controller controller = holder.controller;
                    // The controller is stopped only while it is running, and pendingTask is
                    // cleared in both cases.
                    if (controller != null && controller.isRunning()) {
                        holder.controller.stop();
                    }
                    holder.pendingTask = null;
                    return;
                }
            case 11:
                loadEmojiFont();
                return;
            case 13:
                {
                    Object[] args = new Object[1];
                    OtherToolsBinding binding = (OtherToolsBinding) this.target;
                    IndexBackfillTask backfiller = (IndexBackfillTask) binding.backfiller;
                    // The backfill runs inside one transaction, and its Integer result is the
                    // count that is logged. The task then schedules itself again with the same
                    // binding and kind after IndexBackfillTask.delay; if the transaction throws,
                    // no next run is scheduled.
                    args[0] = (Integer) backfiller.persistence.runTransaction("Backfill Indexes", new CallbackDispatcher4(backfiller, 3));
                    FileUtils.logFormatted(1, "IndexBackfiller", "Documents written: %s", args);
                    long delay = IndexBackfillTask.delay;
                    ((TaskScheduler) binding.scheduler).schedule(TimerId.INDEX_BACKFILL, delay, new TaskRunnable4(binding, 13));
                    return;
                }
            case 15:
                {
                    ClientBuilder clientBuilder = (ClientBuilder) this.target;
                    GarbageState garbageState = (GarbageState) clientBuilder.state;
                    GarbageStore garbageStore = (GarbageStore) clientBuilder.store;
                    // Garbage collection runs in one transaction, then didInitialCollection is set
                    // and the task schedules itself again as kind 15 after GarbageStore.gcDelay.
                    // The same flag is passed to saveSnapshot in the last run() method, which also
                    // takes a ClientBuilder.
                    garbageState.persistence.runTransaction("Collect garbage", new PairedFunction(16, garbageState, garbageStore));
                    clientBuilder.didInitialCollection = true;
                    long delay = GarbageStore.gcDelay;
                    ((TaskScheduler) clientBuilder.schedule).schedule(TimerId.GARBAGE_COLLECTION, delay, new TaskRunnable4(clientBuilder, 15));
                    return;
                }
            case 25:
                initPerformanceMonitor();
                return;
            case 28:
                {
                    SessionMetadata metadata = (SessionMetadata) this.target;
                    String userId = null;
                    int updated = 0;
                    // The mark flags a session id that has not been saved yet. The id is read and
                    // the mark is cleared under the lock, then it is saved outside the lock. A run
                    // that finds the id unmarked saves nothing, so a marked value "u1" is saved
                    // once and the next run does nothing.
                    synchronized ((AtomicMarkableReference) metadata.sessionRef) {
                        if (((AtomicMarkableReference) metadata.sessionRef).isMarked()) {
                            userId = (String) ((AtomicMarkableReference) metadata.sessionRef).getReference();
                            ((AtomicMarkableReference) metadata.sessionRef).set(userId, false);
                            updated = 1;
                        }
                    }
                    if (updated != 0) {
                        ((MetadataStore) metadata.store).saveSessionId((String) metadata.pendingId, userId);
                    }
                    return;
                }
        }
    }

    /**
     * Fetches the font, builds a typeface and emoji metadata from it, and passes the result to the
     * loader's callback. It returns early, without fetching, when the callback is already null.
     * Any throwable on the way, including a non-zero result code, goes to onFailed instead.
     * cleanUp runs after both success and failure, but not after the early return.
     */
    private final void loadEmojiFont() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FetchedFont font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                // only synchronizes on the lock, nothing else is done for this status
                synchronized (loader.lock) {}
            }
            // Every result code other than 0, including 2, ends in the failure path through this
            // exception.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            CompositeModel metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FetchedFont[] fonts = new FetchedFont[]{font};
                // The trace sections nest: the outer buildTypeface section contains the typeface
                // and metadata sections. Each one ends in a finally, so the sections stay balanced
                // when something throws.
                Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // Both the mapped font file and the typeface are needed, and a null from either
                // one takes the failure path.
                MappedByteBuffer buffer = FontFileUtils.mapFontFile(loader.context, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new CompositeModel(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it can change while the font
            // loads; when it is null, the built metadata is discarded.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Fills in the transport's context, config, rate limiter, log transport and app info in order.
     * Only after that does it set initialized and hand every queued event to the executor. It
     * reads transport.app twice and calls checkNotDeleted before each use.
     */
    private final void initPerformanceMonitor() {
        PerfTransport transport = (PerfTransport) this.target;
        AppHandle app = transport.app;
        app.checkNotDeleted();
        transport.packageName = (transport.appContext = app.context).getPackageName();
        transport.configResolver = PerfConfigResolver.getInstance();
        Context context = transport.appContext;
        TimeUnit unit = TimeUnit.MINUTES;
        RateSpec rate = new RateSpec(100L, 1L, unit);
        transport.rateLimiter = new EventRateLimiter(context, rate);
        transport.appStateTracker = AppStateTracker.getInstance();
        TransportSource source = transport.transportSource;
        PerfConfigResolver config = transport.configResolver;
        LogSourceFlag flag;
        // The flag singleton is created lazily under the class lock, so concurrent callers share
        // one instance.
        synchronized (LogSourceFlag.class) {
            if (LogSourceFlag.instance == null) {
                LogSourceFlag.instance = new LogSourceFlag();
            }
            flag = LogSourceFlag.instance;
        }
        // A remote log-source id found in sourceNames gives the name, and that name is also
        // written to the device cache. Otherwise a previously cached name is used, and "FIREPERF"
        // is the fallback when neither is available.
        Long logSourceId = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L);
        Map sourceNames = LogSourceFlag.sourceNames;
        String logSource;
        if (sourceNames.containsKey(logSourceId) && (logSource = (String) sourceNames.get(logSourceId)) != null) {
            config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource);
        } else {
            OptionalValue cached = config.readCachedString(flag);
            if (cached.isAvailable()) {
                logSource = (String) cached.get();
            } else {
                logSource = "FIREPERF";
            }
        }
        transport.logTransport = new LogTransport(source, logSource);
        ConcurrentLinkedQueue pendingEvents = transport.pendingEvents;
        AppStateTracker tracker = transport.appStateTracker;
        PerfTransport instance = PerfTransport.instance;
        // The app state tracker keeps only a weak reference to the shared instance, added under
        // the clientRefs lock.
        WeakReference reference = new WeakReference<>(instance);
        synchronized (tracker.clientRefs) {
            tracker.clientRefs.add(reference);
        }
        AppInfoBuilder appInfo = AppInfoProto.newBuilder();
        transport.appInfoBuilder = appInfo;
        AppHandle currentApp = transport.app;
        currentApp.checkNotDeleted();
        appInfo.setGoogleAppId(currentApp.options.applicationId);
        AndroidInfoBuilder androidInfo = AndroidInfoProto.newBuilder();
        androidInfo.setPackageName(transport.packageName);
        androidInfo.setSdkVersion();
        Context appContext = transport.appContext;
        String versionName = "";
        // The version name stays empty when the package lookup throws NameNotFoundException or
        // when the installed versionName is null.
        try {
            String installedVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            if (installedVersion != null) {
                versionName = installedVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // version name stays empty
        }
        androidInfo.setVersionName(versionName);
        appInfo.setAndroidAppInfo(androidInfo);
        // initialized is set before the queue is drained. Each non-null event taken from the queue
        // goes to the executor as a DispatchTask, and the loop ends once the queue is empty.
        transport.initialized.set(true);
        while (!pendingEvents.isEmpty()) {
            PendingPerfEvent event = (PendingPerfEvent) pendingEvents.poll();
            if (event != null) {
                transport.executor.execute(new DispatchTask(27, transport, event));
            }
        }
    }

    // from TaskRunnable4, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 12:
                Fragment.s0((Fragment) this.target);
                return;
            case 24:
                ((Toolbar) this.target).n();
                return;
            case 27:
                UnityAds.f((IUnityAdsTokenListener) this.target);
                return;
        }
    }

    // from TaskRunnable4, public final void run(...)
    public final void run() {
        switch (this.kind) {
            case 17:
                return;
            case 4:
                {
                    BaseActivity activity = (BaseActivity) this.target;
                    Fragment fragment = activity.getTopFragment();
                    // The loading indicator is hidden only when a top fragment exists and is
                    // visible.
                    if (fragment != null && fragment.isVisible()) {
                        activity.hideLoading();
                    }
                    return;
                }
            case 5:
                {
                    // Same rule as kind 4, applied to a binding fragment instead of an activity.
                    BaseBindingFragment3 bindingFragment = (BaseBindingFragment3) this.target;
                    Fragment fragment = bindingFragment.getTopFragment();
                    if (fragment != null && fragment.isVisible()) {
                        bindingFragment.hideLoading();
                    }
                    return;
                }
            case 10:
                {
                    AppServices featureLockManager = (AppServices) this.target;
                    // The config is loaded only while the map is empty, so once it holds entries,
                    // later runs do nothing.
                    if (((Map) featureLockManager.featureConfigs).isEmpty()) {
                        featureLockManager.loadConfig();
                    }
                    return;
                }
            case 22:
                {
                    // Wraps any runnable. A throwable from it is reported to the beacon client
                    // under "thread" if a client exists, and it never leaves run().
                    Runnable runnable = (Runnable) this.target;
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        try {
                            BeaconSdk client = BeaconRuntime.client;
                            if (client != null) {
                                client.reportError("thread", e);
                            }
                        } catch (Throwable ignored) {}
                    }
                    return;
                }
        }
    }

    // from TaskRunnable4.run(...)
    public final void run() {
        // The only branch is default, so every kind that reaches this method takes the snapshot
        // path.
        switch (kind) {
            default:
                {
                    ClientBuilder clientBuilder = (ClientBuilder) this.target;
                    ((AtomicReference) clientBuilder.state).set(null);
                    Map map = null;
                    synchronized (clientBuilder) {
                        // The mark flags key-value changes that have not been saved yet. The
                        // entries are copied under the store's own lock into an unmodifiable map,
                        // and the mark is cleared while keeping the same store. Later edits
                        // therefore do not change the saved snapshot, and an unmarked store saves
                        // nothing.
                        if (((AtomicMarkableReference) clientBuilder.schedule).isMarked()) {
                            KeyValueStore keyValues = (KeyValueStore) ((AtomicMarkableReference) clientBuilder.schedule).getReference();
                            synchronized (keyValues) {
                                map = Collections.unmodifiableMap(new HashMap<>(keyValues.entries));
                            }
                            AtomicMarkableReference reference = (AtomicMarkableReference) clientBuilder.schedule;
                            reference.set((KeyValueStore) reference.getReference(), false);
                        }
                    }
                    if (map != null) {
                        SessionMetadata metadata = (SessionMetadata) clientBuilder.store;
                        ((MetadataStore) metadata.store).saveSnapshot((String) metadata.pendingId, map, clientBuilder.didInitialCollection);
                    }
                    return;
                }
        }
    }
}
