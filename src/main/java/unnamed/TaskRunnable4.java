package unnamed;

import com.evvotec.englisheveryday.ads.AppOpenAdManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;
import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorFabView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task and {@code target} is its subject.
 */
public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases; any other value takes the
     * default branch, which treats target as a ClientBuilder.
     */
    public final int kind;
    public final Object target;

    /**
     * The target must have the type that the chosen kind casts it to. A mismatch is not caught
     * here; it throws ClassCastException only when run() executes.
     */
    public TaskRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void loadEmojiFont() {
        EmojiFontLoader loader = (EmojiFontLoader) this.target;
        // If the callback has already been cleared, nothing is fetched. The check is done under
        // the loader's lock, the same lock used when the callback is read again below.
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
            // Any nonzero status, including 2, throws here and ends in the catch below, so the
            // callback gets onFailed instead of onLoaded.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            CompositeModel metadata;
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FetchedFont[] fonts = new FetchedFont[]{font};
                // Each beginSection has its own finally with endSection. Sections therefore close
                // in reverse order even when typeface creation, file mapping or metadata reading
                // throws.
                Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = FontFileUtils.mapFontFile(loader.context, font.uri);
                // Both the mapped font file and the typeface are required. Either one being null
                // is reported through onFailed.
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
            // The callback is read again under the lock because it may have been cleared while the
            // font was built. When it is null, the result is dropped.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            // An exception thrown by onLoaded also lands in the catch below. In that case the
            // callback may get onFailed after onLoaded, and cleanUp runs a second time.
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

    private final void initPerformanceMonitor() {
        PerfTransport transport = (PerfTransport) this.target;
        AppHandle app = transport.app;
        app.checkNotDeleted();
        transport.packageName = (transport.appContext = app.context).getPackageName();
        transport.configResolver = PerfConfigResolver.getInstance();
        Context context = transport.appContext;
        TimeUnit unit = TimeUnit.MINUTES;
        // The limiter is given a spec of 100 over 1 minute.
        RateSpec rate = new RateSpec(100L, 1L, unit);
        transport.rateLimiter = new EventRateLimiter(context, rate);
        transport.appStateTracker = AppStateTracker.getInstance();
        TransportSource source = transport.transportSource;
        PerfConfigResolver config = transport.configResolver;
        LogSourceFlag flag;
        // The shared LogSourceFlag is created lazily under the class lock, so concurrent
        // initializers get the same instance.
        synchronized (LogSourceFlag.class) {
            if (LogSourceFlag.instance == null) {
                LogSourceFlag.instance = new LogSourceFlag();
            }
            flag = LogSourceFlag.instance;
        }
        // The remote value defaults to -1. An id missing from sourceNames falls back to the cached
        // string and then to "FIREPERF". Only a mapped remote value is written to the device
        // cache.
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
        // The static PerfTransport.instance is registered, not necessarily this transport. It is
        // held weakly so the tracker does not keep it alive. Adding to the list is guarded by the
        // list's own lock.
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
        // The version name stays empty when the package lookup fails or the installed versionName
        // is null.
        String versionName = "";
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
        // The flag is set only after appInfo is fully built. Queued events are drained after that.
        transport.initialized.set(true);
        while (!pendingEvents.isEmpty()) {
            PendingPerfEvent event = (PendingPerfEvent) pendingEvents.poll();
            // poll can return null if another thread emptied the queue between isEmpty and poll.
            // Each event that is found is re-dispatched on the executor rather than handled
            // inline.
            if (event != null) {
                transport.executor.execute(new DispatchTask(27, transport, event));
            }
        }
    }

    @Override
    public final void run() {
        // Only case 28 and the default branch use these.
        String userId = null;
        Map map = null;
        int updated = 0;
        switch (this.kind) {
        // Kinds 1, 2, 6, 7, 8, 9, 14, 18, 19, 20, 21: no caller builds them and they name classes that no file of the tree declares; moved to TaskRunnable4Cases.
            // SDK code, moved to TaskRunnable4SdkCases.
            case 17:
                return;
            case 0:
                {
                    HealthStream stream = (HealthStream) this.target;
                    // This is the health-check timeout. The state changes only when the check
                    // passes; otherwise it is left as it was.
                    if (stream.checkHealthy()) {
                        stream.state = StreamState.Healthy;
                    }
                    return;
                }
            case 3:
                {
                    ControllerHolder holder = (ControllerHolder) this.target;
                    Controller controller = holder.controller;
                    if (controller != null && controller.isRunning()) {
                        holder.controller.stop();
                    }
                    // Cleared whether or not a controller was running.
                    holder.pendingTask = null;
                    return;
                }
            case 4:
                {
                    BaseActivity activity = (BaseActivity) this.target;
                    Fragment fragment = activity.getTopFragment();
                    // Loading is hidden only when a visible top fragment exists.
                    if (fragment != null && fragment.isVisible()) {
                        activity.hideLoading();
                    }
                    return;
                }
            case 5:
                {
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
                    // The config is loaded only when none has been loaded yet.
                    if (((Map) featureLockManager.featureConfigs).isEmpty()) {
                        featureLockManager.loadConfig();
                    }
                    return;
                }
            case 11:
                loadEmojiFont();
                return;
            case 12:
                Fragment.s0((Fragment) this.target);
                return;
            case 13:
                {
                    Object[] args = new Object[1];
                    OtherToolsBinding binding = (OtherToolsBinding) this.target;
                    IndexBackfillTask backfiller = (IndexBackfillTask) binding.backfiller;
                    args[0] = (Integer) backfiller.persistence.runTransaction("Backfill Indexes", new CallbackDispatcher4(backfiller, 3));
                    FileUtils.logFormatted(1, "IndexBackfiller", "Documents written: %s", args);
                    // This task reschedules itself after every pass. If the transaction throws,
                    // the schedule call is never reached and the chain stops.
                    long delay = IndexBackfillTask.delay;
                    ((TaskScheduler) binding.scheduler).schedule(TimerId.INDEX_BACKFILL, delay, new TaskRunnable4(binding, 13));
                    return;
                }
            case 15:
                {
                    ClientBuilder clientBuilder = (ClientBuilder) this.target;
                    GarbageState garbageState = (GarbageState) clientBuilder.state;
                    GarbageStore garbageStore = (GarbageStore) clientBuilder.store;
                    garbageState.persistence.runTransaction("Collect garbage", new PairedFunction(16, garbageState, garbageStore));
                    // Set after the first collection completes. The default branch passes it along
                    // when saving a snapshot.
                    clientBuilder.didInitialCollection = true;
                    long delay = GarbageStore.gcDelay;
                    ((TaskScheduler) clientBuilder.schedule).schedule(TimerId.GARBAGE_COLLECTION, delay, new TaskRunnable4(clientBuilder, 15));
                    return;
                }
            case 16:
                {
                    NativeAdSlots nativeAdSlots = (NativeAdSlots) this.target;
                    // Nothing is requested while a reset is pending.
                    if (!nativeAdSlots.needsReset) {
                        Iterable iterableValues = nativeAdSlots.itemsByKey.values();
                        ArrayList missing = new ArrayList<>();
                        for (Object value : iterableValues) {
                            CachedSlot slot = (CachedSlot) value;
                            if (!nativeAdSlots.adCache.containsKey(slot.slotKey()) && !nativeAdSlots.pendingLoads.containsKey(slot.slotKey())) {
                                missing.add(value);
                            }
                        }
                        // Missing slots are gathered first, so the pass over itemsByKey finishes
                        // before requestAd runs. Slots that are cached or already loading are
                        // skipped.
                        for (CachedSlot slot : (ArrayList<CachedSlot>) missing) {
                            nativeAdSlots.requestAd(slot);
                        }
                    }
                    return;
                }
            case 22:
                {
                    Runnable runnable = (Runnable) this.target;
                    // Exceptions from the wrapped runnable never propagate. They are reported to
                    // the client when one exists.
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
            case 23:
                {
                    NativeAdSlot nativeAdSlot = (NativeAdSlot) this.target;
                    NativeAdCallback2 display = nativeAdSlot.display;
                    // A load starts only when a display is attached and there is neither an ad nor
                    // an active loader, so an in-flight load is not duplicated.
                    if (display != null && nativeAdSlot.nativeAd == null && nativeAdSlot.loader == null) {
                        nativeAdSlot.load(nativeAdSlot.lifecycleOwner, display);
                    }
                    return;
                }
            case 24:
                ((Toolbar) this.target).n();
                return;
            case 25:
                initPerformanceMonitor();
                return;
            case 26:
                {
                    TutorFabView tutorFabView = (TutorFabView) this.target;
                    tutorFabView.updatePosition(false);
                    return;
                }
            case 27:
                UnityAds.f((IUnityAdsTokenListener) this.target);
                return;
            case 28:
                {
                    SessionMetadata metadata = (SessionMetadata) this.target;
                    // The mark is read and cleared under the reference's lock while the user id is
                    // kept. The save happens outside the lock, and only if the mark was set.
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
            default:
                {
                    // The state is cleared before the snapshot is taken.
                    ClientBuilder clientBuilder = (ClientBuilder) this.target;
                    ((AtomicReference) clientBuilder.state).set(null);
                    synchronized (clientBuilder) {
                        if (((AtomicMarkableReference) clientBuilder.schedule).isMarked()) {
                            KeyValueStore keyValues = (KeyValueStore) ((AtomicMarkableReference) clientBuilder.schedule).getReference();
                            synchronized (keyValues) {
                                // The entries are copied under the store's lock into an
                                // unmodifiable map. Later changes to the store therefore do not
                                // affect the snapshot being saved.
                                map = Collections.unmodifiableMap(new HashMap<>(keyValues.entries));
                            }
                            AtomicMarkableReference reference = (AtomicMarkableReference) clientBuilder.schedule;
                            reference.set((KeyValueStore) reference.getReference(), false);
                        }
                    }
                    // A snapshot is saved only when the mark was set. The save happens outside
                    // both locks.
                    if (map != null) {
                        SessionMetadata metadata = (SessionMetadata) clientBuilder.store;
                        ((MetadataStore) metadata.store).saveSnapshot((String) metadata.pendingId, map, clientBuilder.didInitialCollection);
                    }
                    return;
                }
        }
    }
}
