package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.Pair;

import timber.log.Timber;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Trace;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.model.MessageType;
import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import app.config.SettingDataModel;
import com.evvotec.englisheveryday.data_refactor.remote.response.UserCountryResponse;

import io.bidmachine.AdRequest;
import io.bidmachine.NetworkConfig;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import dagger.internal.DoubleCheck;

/**
 * One class serves many callback interfaces. The methods that switch on kind pick their behaviour
 * from it. The types held in first and second depend on the kind and on which callback is invoked.
 */
public final class DispatchTask4 implements InsetsMapper, OutputCallback, Consumer2, ResultMapper4, SuccessContinuation,
        Continuation, FirebaseInAppMessagingDisplay, Transformer2, EventListener2, FlowSource, ValueProvider,
        NativeAdListener, TaskRunnable9, FutureResolver {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3: {
                App app = (App) this.first;
                Runnable onFinally = (Runnable) this.second;
                UserCountryResponse requireNonNull = (UserCountryResponse) obj;
                Timber.Forest logger = Timber.Forest;
                logger.tag("PRO_DEBUG");
                Object[] objArr = new Object[1];
                objArr[0] = requireNonNull;
                logger.d("callGetUserCountry success: %s", objArr);
                // The result is stored only when both country and ip are non-null. Otherwise
                // nothing is written, but onFinally below still runs.
                if (!(requireNonNull.getCountry() == null || requireNonNull.getIp() == null)) {
                    AppPreferenceStore appPreferences = (AppPreferenceStore) ((DoubleCheck) app.analyticsProvider).get();
                    String country = requireNonNull.getCountry();
                    String ip = requireNonNull.getIp();
                    SharedPreferences.Editor editor = appPreferences.preferences.edit();
                    editor.putString("key_user_country", country);
                    editor.putString("key_user_ip", ip);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
                // onFinally may be null. When present it runs whether or not anything was stored.
                if (onFinally != null) {
                    onFinally.run();
                    return;
                }
                return;
            }
            default: {
                App app = (App) this.second;
                String userID = (String) this.first;
                BaseResponse baseResponse = (BaseResponse) obj;
                // When the response data is null, a null expiry is passed on, and
                // handleRecentPaidOrders still receives the null data.
                app.applyPackageExpiry(baseResponse.getData() != null ? ((SettingDataModel) baseResponse.getData()).getExpiredTime() : null, userID);
                app.handleRecentPaidOrders((SettingDataModel) baseResponse.getData());
                return;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default:
                // The arguments go in the order second, first, which is the reverse of the field
                // order.
                return AdRequest.l((NetworkConfig) this.second, (String) this.first);
        }
    }

    /**
     * This method ignores kind. It starts identity work only when settings is non-null, its g flag
     * is set, and collection is enabled.
     */
    public void onCompleted() {
        com.facebook.internal.y settings = (com.facebook.internal.y) this.second;
        String str = (String) this.first;
        if (!CrashShieldHandler.isObjectCrashing(DeviceIdentity2.class)) {
            try {
                boolean z = settings != null && settings.g;
                boolean collectionEnabled;
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.m0.class)) {
                    try {
                        com.facebook.m0.a.e();
                        collectionEnabled = com.facebook.m0.g.a();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, com.facebook.m0.class);
                        // A failure while reading the collection setting is reported and treated
                        // as disabled.
                        collectionEnabled = false;
                    }
                } else {
                    collectionEnabled = false;
                }
                if (z && collectionEnabled) {
                    DeviceIdentity2 identity = DeviceIdentity2.instance;
                    if (!CrashShieldHandler.isObjectCrashing(identity)) {
                        try {
                            // The flag is set before the task is submitted, so later calls that
                            // see it skip scheduling.
                            if (!DeviceIdentity2.initialized) {
                                DeviceIdentity2.initialized = true;
                                com.facebook.v.c().execute(new IdentityTask(str, 0));
                            }
                        } catch (Throwable th) {
                            CrashShieldHandler.handleThrowable(th, identity);
                        }
                    }
                }
            } catch (Throwable th2) {
                // Anything thrown by the block above is reported to the handler rather than
                // propagated.
                CrashShieldHandler.handleThrowable(th2, DeviceIdentity2.class);
            }
        }
    }

    @Override
    public void onResult(HeartBeatClient jVar) {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default: {
                // The same result is forwarded to both callbacks, first then second.
                OutputCallback subscriber = (OutputCallback) this.first;
                OutputCallback downstream = (OutputCallback) this.second;
                subscriber.onResult(jVar);
                downstream.onResult(jVar);
                return;
            }
        }
    }

    public DispatchTask4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * This overload stores obj in second and str in first, the opposite of the parameter order.
     */
    public DispatchTask4(int i, Object obj, String str) {
        this.kind = i;
        this.second = obj;
        this.first = str;
    }

    @Override
    public void launchCoroutine(EventEmitter emitter) {
        TaskContext context = (TaskContext) this.first;
        SuspendBlock block = (SuspendBlock) this.second;
        TaskContext merged = ContextUtils.newContext(EmptyContext.INSTANCE, context, true);
        Dispatcher dispatcher = DispatcherPool.defaultDispatcher;
        // The default dispatcher is added only when the merged context is not that dispatcher and
        // carries no interceptor. A context that already has one keeps it.
        TaskContext launchContext = merged != dispatcher && merged.get(WordTypeLookup.interceptorKey) == null ? merged.plus(dispatcher) : merged;
        CoroutineBase bVar = new EmitterCoroutine(launchContext, emitter);
        CancellableHandle handle = new CancellableHandle(bVar);
        // The cancel hook is installed before start, so disposing the emitter from here on cancels
        // the coroutine.
        EmitterUtils.setCancellable(emitter, new CancelAction(handle));
        bVar.start(StartMode.DEFAULT, bVar, block);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdSlot slot = (NativeAdSlot) this.first;
        NativeAdCallback2 callback = (NativeAdCallback2) this.second;
        // The loader reference is cleared on both success and null outcomes.
        slot.loader = null;
        TaskRunnable4 taskRunnable4 = slot.listener;
        // A null ad is reported to the callback as null, and the slot's listener is queued in
        // pendingRequests again. A loaded ad removes it from that queue.
        if (nativeAd == null) {
            callback.onNativeAdLoaded2(null);
            NativeAdPool.pendingRequests.add(taskRunnable4);
            return;
        }
        NativeAdPool.pendingRequests.remove(taskRunnable4);
        slot.nativeAd = nativeAd;
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("native slot %s (%s) ← ad #%s", slot.adUnitId, slot.placement, NativeAdPool.adId(nativeAd));
        callback.onNativeAdLoaded2(nativeAd);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 12: {
                AppDependencies apogeeAppComponent = (AppDependencies) this.second;
                String str = (String) this.first;
                CampaignContent settings = (CampaignContent) obj;
                String messageId;
                String messageName;
                // Payload case 1 uses the primary payload and case 2 the secondary one. Any other
                // case yields an empty result.
                if (StringUtils.isCase(settings.getPayloadCase(), 1)) {
                    messageId = settings.getPrimaryPayload().getId();
                    messageName = settings.getPrimaryPayload().getName();
                } else {
                    if (!StringUtils.isCase(settings.getPayloadCase(), 2)) {
                        return EmptyCompletableCallable.EMPTY;
                    }
                    messageId = settings.getSecondaryPayload().getId();
                    messageName = settings.getSecondaryPayload().getName();
                    // The experiment is activated on the helper's executor only for non-test
                    // messages.
                    if (!settings.isTest()) {
                        AbTestHelper helper = apogeeAppComponent.abTestHelper;
                        ExperimentPayload message = settings.getSecondaryPayload().getExperiment();
                        helper.executor.execute(new DispatchTask(0, helper, message));
                    }
                }
                MessageContent content = settings.getContent();
                boolean isTest = settings.isTest();
                settings.getExtras();
                MessageModel ogVar = MessageDecoder.decode(content, messageId, messageName, isTest);
                // Messages decoded as UNSUPPORTED are dropped as an empty result.
                if (!ogVar.getType().equals(MessageType.UNSUPPORTED)) {
                    return ForwardableSource.just(new TriggeredMessage(ogVar, str));
                }
                return EmptyCompletableCallable.EMPTY;
            }
            default: {
                DocumentFilter predicate = (DocumentFilter) this.first;
                Set keysToExclude = (Set) this.second;
                DocumentRecord document = (DocumentRecord) obj;
                // This is true when the predicate matches or the document key is in the excluded
                // set.
                return Boolean.valueOf(predicate.matches(document) || keysToExclude.contains(document.key));
            }
        }
    }

    @Override
    public Task then(Object obj) {
        ConfigCache cache = (ConfigCache) this.first;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.second;
        // The cache is replaced under the cache's own lock. The incoming argument is ignored, and
        // the caller receives a completed task with the same snapshot.
        synchronized (cache) {
            cache.cachedTask = Tasks.forResult(snapshot);
        }
        return Tasks.forResult(snapshot);
    }

    @Override
    public void displayMessage(MessageModel message, MessageCallbacks callbacks) {
        InAppDisplay display = (InAppDisplay) this.first;
        Activity fetchActivity = (Activity) this.second;
        // Only one message is shown at a time. A trigger while one is active is dropped, and its
        // callbacks are not kept.
        if (display.currentMessage == null) {
            display.currentMessage = message;
            display.callbacks = callbacks;
            display.showActiveMessage(fetchActivity);
            return;
        }
        Analytics4.logDebug("Active FIAM exists. Skipping trigger");
    }

    @Override
    public Object apply(HeaderBinding componentRuntime) {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default: {
                String name = (String) this.first;
                MultiPurposeListener listener = (MultiPurposeListener) this.second;
                // The value stays "" when the requested information is unavailable.
                String str = "";
                Context context = (Context) componentRuntime.get(Context.class);
                // This switch uses the listener's kind, not this object's kind.
                switch (listener.kind) {
                    case 19:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // For example, a target SDK of 33 gives "33".
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new LibraryVersion(name, str);
                    case 20:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            str = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        return new LibraryVersion(name, str);
                    case 21:
                        PackageManager pureCodePer = context.getPackageManager();
                        // The first feature present wins, checked in the order tv, watch, auto,
                        // embedded. If none is present, the result is "".
                        if (pureCodePer.hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (pureCodePer.hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (pureCodePer.hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (pureCodePer.hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        return new LibraryVersion(name, str);
                    default:
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name leaves the value as "".
                        if (installerPackageName != null) {
                            str = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        return new LibraryVersion(name, str);
                }
            }
        }
    }

    @Override
    public void onEvent(DisposableObserverBridge observer) {
        TaskContext context = (TaskContext) this.first;
        SwitchableFlow listWrapper = (SwitchableFlow) this.second;
        TaskContext launchContext = DispatcherPool.ioDispatcher.plus(context);
        StartMode mode = StartMode.ATOMIC;
        LaunchBlock block = new LaunchBlock(listWrapper, observer, null, 6);
        CoroutineJob job = Launcher.launch(AppScope.INSTANCE, launchContext, mode, block);
        CancellableHandle handle = new CancellableHandle(job);
        // Disposing the observer cancels the launched job.
        EmitterUtils.setCancellable(observer, new CancelAction(handle));
    }

    @Override
    public Object awaitFuture(FutureCompleter listenable) {
        Executor executor = (Executor) this.first;
        NoArgSupplier callback = (NoArgSupplier) this.second;
        // The flag is shared between the cancel listener on the future and the task run on the
        // executor.
        AtomicBoolean hasCancelled = new AtomicBoolean(false);
        CancelFlagSetter runnable = new CancelFlagSetter(hasCancelled, 1);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        CompleterFuture future = listenable.future;
        // Without a future, no cancel listener is attached.
        if (future != null) {
            future.addListener(runnable, directExecutor);
        }
        executor.execute(new TaskRunnable2(19, hasCancelled, listenable, callback));
        return UnitValue.INSTANCE;
    }

    @Override
    public void run() {
        TutorComponent tutorComponent = (TutorComponent) this.second;
        String installationId = (String) this.first;
        synchronized (tutorComponent.lock) {
            Pair pair = tutorComponent.pending;
            // pending is cleared only when its first element equals installationId. The comparison
            // accepts nulls on either side.
            if (Intrinsics.areEqual(pair != null ? (String) pair.getFirst() : null, installationId)) {
                tutorComponent.pending = null;
            }
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default: {
                HeaderBinding binding = (HeaderBinding) this.first;
                QueryKey key = (QueryKey) this.second;
                // getResult() throws if the task failed, so the failure propagates instead of a
                // resolved value.
                return Tasks.forResult(((QueryEngine) task.getResult()).resolve(key, (QueryOptions) binding.payload));
            }
        }
    }
}
