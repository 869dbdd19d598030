/*
 * Collects the SDK-facing roles of the same two-slot dispatch object, each reading first and
 * second through its own casts. The roles are a lazy ad request, a Facebook device-identity
 * start-up, fan-out of heartbeat results, coroutine and listenable-future bridges, a config cache
 * update, single-message in-app display, component values read from the Android context, cleanup
 * of a pending installation entry, a query-resolution continuation and a document filter. Methods
 * that switch on kind here have only a default branch, so every kind takes that branch's slot
 * layout. Methods without a switch assume one layout whatever the kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.Pair;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import io.bidmachine.AdRequest;
import io.bidmachine.NetworkConfig;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Members that the shrinker merged into {@link DispatchTask4} from SDK interfaces (Facebook app-events identity, Firebase heartbeat, In-App Messaging display and config, Tasks continuations, coroutine and listenable-future bridges, a lazy ad request): the only constructions in the tree (NativeAdSlot kind 18, PendingSyncTask kind 12) reach onNativeAdLoaded and apply; the class no longer implements these interfaces. Kept as they stood; left out of the build. */
final class DispatchTask4SdkCases {
    @Override
    public Object get() {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default:
                // Every kind reaches this branch, which builds the ad request from the network
                // config in second and the string in first.
                return AdRequest.l((NetworkConfig) this.second, (String) this.first);
        }
    }

    public void onCompleted() {
        com.facebook.internal.y settings = (com.facebook.internal.y) this.second;
        String str = (String) this.first;
        // Each Facebook step follows the crash-shield pattern: it is skipped when the class or
        // object is already reported as crashing, and any throwable goes to handleThrowable
        // instead of propagating to the caller.
        if (!CrashShieldHandler.isObjectCrashing(DeviceIdentity2.class)) {
            try {
                // Identity work needs both the g field of a non-null settings object and
                // collection to be enabled. A null settings object counts as false.
                boolean z = settings != null && settings.g;
                boolean collectionEnabled;
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.m0.class)) {
                    try {
                        com.facebook.m0.a.e();
                        // If the crash check fails or either call throws, collection counts as
                        // disabled and the identity task is not queued.
                        collectionEnabled = com.facebook.m0.g.a();
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, com.facebook.m0.class);
                        collectionEnabled = false;
                    }
                } else {
                    collectionEnabled = false;
                }
                if (z && collectionEnabled) {
                    DeviceIdentity2 identity = DeviceIdentity2.instance;
                    if (!CrashShieldHandler.isObjectCrashing(identity)) {
                        try {
                            // The static initialized flag is set before the task is queued, so the
                            // identity task is queued at most once and later calls return early
                            // even while the first task is still pending.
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
                CrashShieldHandler.handleThrowable(th2, DeviceIdentity2.class);
            }
        }
    }

    @Override
    public void onResult(HeartBeatClient jVar) {
        switch (this.kind) {
            // Kinds 0, 2, 6, 8: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default: {
                OutputCallback subscriber = (OutputCallback) this.first;
                OutputCallback downstream = (OutputCallback) this.second;
                // The heartbeat result goes to first and then to second, in that order. If the
                // first listener throws, the second never receives the result.
                subscriber.onResult(jVar);
                downstream.onResult(jVar);
                return;
            }
        }
    }

    @Override
    public void launchCoroutine(EventEmitter emitter) {
        TaskContext context = (TaskContext) this.first;
        SuspendBlock block = (SuspendBlock) this.second;
        // The caller's context is merged onto an empty base. The default dispatcher is added only
        // when the merged context is not that dispatcher and has no interceptor, so a dispatcher
        // the caller supplied is kept.
        TaskContext merged = ContextUtils.newContext(EmptyContext.INSTANCE, context, true);
        Dispatcher dispatcher = DispatcherPool.defaultDispatcher;
        TaskContext launchContext = merged != dispatcher && merged.get(WordTypeLookup.interceptorKey) == null ? merged.plus(dispatcher) : merged;
        CoroutineBase bVar = new EmitterCoroutine(launchContext, emitter);
        CancellableHandle handle = new CancellableHandle(bVar);
        // The emitter's cancellable is set before the coroutine starts, so cancelling the emitter
        // reaches the coroutine through the handle from the moment it begins.
        EmitterUtils.setCancellable(emitter, new CancelAction(handle));
        bVar.start(StartMode.DEFAULT, bVar, block);
    }

    @Override
    public Task then(Object obj) {
        ConfigCache cache = (ConfigCache) this.first;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.second;
        // The cached task is replaced while holding the cache's monitor, so code synchronized on
        // the same cache sees either the old task or the new one. The returned task is a separate
        // completed task holding the same snapshot.
        synchronized (cache) {
            cache.cachedTask = Tasks.forResult(snapshot);
        }
        return Tasks.forResult(snapshot);
    }

    @Override
    public void displayMessage(MessageModel message, MessageCallbacks callbacks) {
        InAppDisplay display = (InAppDisplay) this.first;
        Activity fetchActivity = (Activity) this.second;
        // Only one message is shown at a time. While currentMessage is set, a new trigger is
        // logged and dropped, not queued.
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
                String str = "";
                Context context = (Context) componentRuntime.get(Context.class);
                // Kinds 19 and 20 report the app's target and minimum SDK as strings. Kind 21 maps
                // device features to a form-factor label, checked in the order TV, watch,
                // automotive, embedded, so a device reporting both TV and watch gives "tv". Any
                // other kind reports the installer package. Each case falls back to the empty
                // string when its value is unavailable.
                switch (listener.kind) {
                    case 19:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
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
                        // getInstallerPackageName returns null for an app installed without a
                        // recorded installer, which leaves the value empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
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
        // The IO dispatcher comes first and the caller's context is added to it, so the caller's
        // elements win when both hold the same key.
        TaskContext launchContext = DispatcherPool.ioDispatcher.plus(context);
        // ATOMIC start lets the launch block begin running even if cancellation arrives before it
        // is dispatched.
        StartMode mode = StartMode.ATOMIC;
        LaunchBlock block = new LaunchBlock(listWrapper, observer, null, 6);
        CoroutineJob job = Launcher.launch(AppScope.INSTANCE, launchContext, mode, block);
        CancellableHandle handle = new CancellableHandle(job);
        EmitterUtils.setCancellable(observer, new CancelAction(handle));
    }

    @Override
    public Object awaitFuture(FutureCompleter listenable) {
        Executor executor = (Executor) this.first;
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.second;
        // The cancellation flag is shared two ways: the runnable that holds it is attached to the
        // future on the direct executor, and the same flag is passed into the task posted on the
        // executor from first.
        AtomicBoolean hasCancelled = new AtomicBoolean(false);
        CancelFlagSetter runnable = new CancelFlagSetter(hasCancelled, 1);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        CompleterFuture future = listenable.future;
        // A null future gets no listener, but the task is still posted.
        if (future != null) {
            future.addListener(runnable, directExecutor);
        }
        executor.execute(new TaskRunnable2(19, hasCancelled, listenable, callback));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        TutorComponent tutorComponent = (TutorComponent) this.second;
        String installationId = (String) this.first;
        synchronized (tutorComponent.lock) {
            Pair pair = tutorComponent.pending;
            // The pending pair is cleared only when its first element equals this installation id,
            // so a pending entry for a different id is kept.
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
                // getResult() throws when the engine task failed, so that failure surfaces from
                // this continuation. Otherwise the key from second is resolved, using the
                // binding's payload as the query options.
                return Tasks.forResult(((QueryEngine) task.getResult()).resolve(key, (QueryOptions) binding.payload));
            }
        }
    }

    // from DispatchTask4: the Transformer2 role, a Firestore query's document filter (SDK code); only kind 18 is built
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 12: no caller builds them and they name classes that no file of the tree declares; moved to DispatchTask4Cases.
            default: {
                DocumentFilter predicate = (DocumentFilter) this.first;
                Set keysToExclude = (Set) this.second;
                DocumentRecord document = (DocumentRecord) obj;
                // A document passes when the predicate matches it or when its key is in
                // keysToExclude. Keys in that set therefore pass even if the predicate rejects
                // them.
                return Boolean.valueOf(predicate.matches(document) || keysToExclude.contains(document.key));
            }
        }
    }
}
