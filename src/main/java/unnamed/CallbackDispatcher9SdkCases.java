/*
 * Routes callbacks from ad, auth, consent and media components into CallbackDispatcher9, which
 * keeps an int type and one Object target. Constructors fix the type and target, and most
 * callbacks cast target to the class they expect and forward to it. Calling one on a dispatcher
 * built for a different target therefore throws ClassCastException. Ad phase and placeholder
 * events log through ChannelHelper and then update the AdUnit's state or post work to UI
 * executors. Consent sources live in an EnumMap keyed by zzjk, bitmap frames feed
 * DetectorTaskManager jobs, and token refresh failures back off through RetryState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.EnumMap;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.logging.Logger;
import android.util.SparseArray;
import android.graphics.Bitmap;
import kotlin.collections.CollectionsKt;
import com.google.ads.mediation.vungle.rtb.VungleRtbNativeAd;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Objects;
import java.lang.ref.WeakReference;
import io.bidmachine.iab.vast.activity.VastActivity;
import io.bidmachine.AdProcessCallback;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaib;
import java.util.ArrayList;

/** Methods of the Mobile Ads, Firebase Auth and media SDK interfaces (obfuscated: zzaga, zzadj, zzcnw, zzchc, zzche) that the shrinker merged into {@link CallbackDispatcher9}; those SDKs are not served, so the class no longer implements them. */
final class CallbackDispatcher9SdkCases {
    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private CallbackDispatcher9SdkCases() {
    }

    /**
     * Dispatches on the dispatcher's type: type 27 records an engine load latency and schedules
     * EngineLoadTask, and any other type forwards to the target.
     */
    static void zza(CallbackDispatcher9 self) {
        switch (self.type) {
            case 27:
                LoadTimer loadTimer = (LoadTimer) self.target;
                // The latency is the current time minus the timer's start time, and it is appended
                // to the latencies list.
                long currentTimeMillis = zzt.zzk().currentTimeMillis();
                long j = loadTimer.startTime;
                ArrayList arrayList = (ArrayList) loadTimer.latencies;
                arrayList.add(Long.valueOf(currentTimeMillis - j));
                // The log shows element 0, which is the first latency recorded and not necessarily
                // this one. A list [120] receiving 80 logs 120.
                String valueOf = String.valueOf(arrayList.get(0));
                com.google.android.gms.ads.internal.util.zze.zza("LoadNewJavascriptEngine(onEngLoaded) latency is " + valueOf + " ms.");
                // EngineLoadTask gets the same list and start time, and the posting delay is read
                // as an Integer from the configured value.
                zzs.zza.postDelayed(new EngineLoadTask((zzbuy) loadTimer.engine, (zzbux) loadTimer.adapter, (zzbub) loadTimer.config, arrayList, j, 1), ((Integer) zzba.zzc().a(zzbjr.d)).intValue());
                return;
            default:
                ((zzbus) self.target).d.e();
                return;
        }
    }

    static void zza_5(CallbackDispatcher9 self, Object obj) {
        ((zzcha) self.target).zzc((zzbuz) obj);
    }

    /**
     * The message string is turned into a Status before it reaches the target.
     */
    static void zza(CallbackDispatcher9 self, String str) {
        Status fromMessage = StatusHelper.fromMessage(str);
        ((zzaeu) self.target).a(fromMessage);
    }

    static void A(CallbackDispatcher9 self, zzafi zzafiVar) {
        zzaib zzaibVar = (zzaib) zzafiVar;
        ((zzaeu) self.target).f(zzaibVar);
    }

    /**
     * The stored value is written, and b(false) called, only when f differs from it, so repeating
     * the same value skips both. t0 runs on every call.
     */
    static void q(CallbackDispatcher9 self, float f) {
        zzadu zzaduVar = (zzadu) self.target;
        zzaer zzaerVar = zzaduVar.E0.c;
        if (zzaerVar.f != f) {
            zzaerVar.f = f;
            zzaerVar.b(false);
        }
        zzaduVar.t0(zzaduVar.N);
    }

    /**
     * The given map is copied into a fresh EnumMap keyed by zzjk, so later puts here leave the
     * caller's map unchanged.
     */
    public CallbackDispatcher9(EnumMap enumMap) {
        this.type = 25;
        EnumMap enumMap2 = new EnumMap(zzjk.class);
        this.target = enumMap2;
        enumMap2.putAll(enumMap);
    }

    // Maps a numeric consent priority to the source it came from
    public final void setConsentState(zzjk zzjkVar, int i) {
        // Both -20 and 0 map to API, and only 30 gives INITIALIZATION. Any value outside the five
        // listed, such as 10 or -40, stores UNSET.
        ConsentSource consentSource;
        switch (i) {
            case -30:
                consentSource = ConsentSource.TCF;
                break;
            case -20:
                consentSource = ConsentSource.API;
                break;
            case -10:
                consentSource = ConsentSource.MANIFEST;
                break;
            case 0:
                consentSource = ConsentSource.API;
                break;
            default:
                if (i != 30) {
                    consentSource = ConsentSource.UNSET;
                    break;
                } else {
                    consentSource = ConsentSource.INITIALIZATION;
                    break;
                }
        }
        ((EnumMap) this.target).put(zzjkVar, consentSource);
    }

    /**
     * The source is stored as given, replacing any earlier entry for the same key.
     */
    public final void setConsentSource(zzjk zzjkVar, ConsentSource consentSource) {
        ((EnumMap) this.target).put(zzjkVar, consentSource);
    }

    /**
     * The Vungle video callbacks all forward to the listener held in the native ad's b field;
     * onVideoEnd below reports it as onVideoComplete.
     */
    @Override
    public final void onVideoPlay() {
        ((VungleRtbNativeAd) this.target).b.onVideoPlay();
    }

    @Override
    public final void onVideoUnmute() {
        ((VungleRtbNativeAd) this.target).b.onVideoUnmute();
    }

    /**
     * zzabaVar is only checked for null and is not kept. Only the second argument becomes the
     * target.
     */
    public CallbackDispatcher9(zzaba zzabaVar, zzaeu zzaeuVar) {
        this.type = 22;
        this.target = zzaeuVar;
        Objects.requireNonNull(zzabaVar);
    }

    /**
     * The null check runs before assignment, so a null argument fails here rather than at a later
     * callback.
     */
    public CallbackDispatcher9(zzbus zzbusVar) {
        this.type = 28;
        Objects.requireNonNull(zzbusVar);
        this.target = zzbusVar;
    }

    /**
     * A prepared item and a failed item are handled alike: both log notifyPlaceholderClosed and
     * post the same PlaceholderTask of kind 10.
     */
    @Override
    public final void onItemPrepared(TypedHolder2 typedHolder2, Completion completion) {
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) this.target;
        ChannelHelper.log(placeholderHolder.tag, "notifyPlaceholderClosed", false);
        UiExecutors.post(new PlaceholderTask(10, placeholderHolder, typedHolder2, completion));
    }

    @Override
    public final void onItemFailed(TypedHolder2 typedHolder2, Completion completion) {
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) this.target;
        ChannelHelper.log(placeholderHolder.tag, "notifyPlaceholderClosed", false);
        UiExecutors.post(new PlaceholderTask(10, placeholderHolder, typedHolder2, completion));
    }

    /**
     * A broken creative is logged and its error event handed to a task posted on the UI executor.
     */
    @Override
    public final void onError(ErrorEvent errorEvent) {
        PlaceholderHolder placeholderHolder = (PlaceholderHolder) this.target;
        ChannelHelper.log(placeholderHolder.tag, "notifyBrokenCreativeEvent", false);
        UiExecutors.post(new DispatchRunnable16(5, placeholderHolder, errorEvent));
    }

    /**
     * Completes loading only when no queued controller has a phase still running. An empty queue
     * goes straight to completion.
     */
    @Override
    public final void onPhaseLoaded(AdPhaseController adPhaseController) {
        AdUnit adUnit = (AdUnit) this.target;
        ChannelHelper.log(adUnit.tag, "onAdPhaseLoaded (%s)", false, adPhaseController);
        ConcurrentLinkedQueue<AdPhaseController> concurrentLinkedQueue = adUnit.controllers;
        if (concurrentLinkedQueue == null || !concurrentLinkedQueue.isEmpty()) {
            Iterator<AdPhaseController> it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                if (!it.next().phase.isDone()) {
                    return;
                }
            }
        }
        // The phase is cleared before finishLoad, and the owner hears onAdLoaded only when
        // finishLoad(true) returns true.
        adUnit.clearPhase(null);
        if (adUnit.state.finishLoad(true)) {
            adUnit.owner.onAdLoaded(adUnit);
        }
    }

    /**
     * The controller that became visible is committed on its AdUnit after logging.
     */
    @Override
    public final void onPhaseCommitVisible(AdPhaseController adPhaseController) {
        Intrinsics.checkNotNullParameter(adPhaseController, "adPhaseController");
        AdUnit adUnit = (AdUnit) this.target;
        ChannelHelper.log(adUnit.tag, "onAdPhaseCommitVisible (%s)", false, adPhaseController);
        adUnit.commitVisible(adPhaseController);
    }

    /**
     * The failed controller is removed from the queue and destroyed before any state check. What
     * follows depends on whether the unit is showing.
     */
    @Override
    public final void onPhaseFailToLoad(AdPhaseController adPhaseController, AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        AdUnit adUnit = (AdUnit) this.target;
        TrackOutputHolder tag = adUnit.tag;
        TaggedDispatcher taggedDispatcher = adUnit.owner;
        ChannelHelper.log(tag, "onAdPhaseFailToLoad (%s) - %s", true, adPhaseController, adError);
        ChannelHelper.log(adUnit.tag, "removeAndDestroyAdPhaseController (%s)", false, adPhaseController);
        adUnit.controllers.remove(adPhaseController);
        adUnit.destroyPhase(adPhaseController);
        AdStateHolder adStateHolder = adUnit.state;
        // When the unit is not showing, the failure is reported to the owner only if
        // finishLoad(false) accepts it.
        if (!adStateHolder.isShowing()) {
            if (adStateHolder.finishLoad(false)) {
                taggedDispatcher.onAdLoadFailed(adUnit, adError);
                return;
            }
            return;
        }
        // Once the ad has been shown, the unit fails with a message naming its cache type and the
        // original error.
        if (adStateHolder.shown.get()) {
            adUnit.fail(new AdLoadError("Fail to load after show (CacheType - " + adUnit.kind.name + ") - " + adError));
            return;
        }
        // A showing but not yet shown unit is marked expired through compareAndSet. Only the first
        // failure sets state 13 and notifies the view, and later ones find the flag already set.
        boolean compareAndSet = adStateHolder.expired.compareAndSet(false, true);
        if (compareAndSet) {
            adStateHolder.setState(13);
        }
        if (compareAndSet) {
            // The view is held through a WeakReference. When it is gone, only the unit's own state
            // changes.
            AdViewController adViewController = (AdViewController) ((WeakReference) taggedDispatcher.viewRef).get();
            if (adViewController != null) {
                AdStateHolder adStateHolder2 = adViewController.state;
                boolean compareAndSet2 = adStateHolder2.expired.compareAndSet(false, true);
                if (compareAndSet2) {
                    adStateHolder2.setState(13);
                }
                if (compareAndSet2) {
                    ChannelHelper.log(adViewController.tag, "notifyAdExpired", false);
                    MainThreadExecutors.post(new ExpireTask(adViewController, 2));
                }
            }
        }
    }

    /**
     * Nothing happens unless the unit's state reports failed. In that case the view, if still
     * referenced, receives the error and the follow-up task runs.
     */
    @Override
    public final void onPhaseCommitFailed(AdPhaseController adPhaseController, AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adPhaseController, "adPhaseController");
        Intrinsics.checkNotNullParameter(adError, "error");
        AdUnit adUnit = (AdUnit) this.target;
        ChannelHelper.log(adUnit.tag, "onAdPhaseCommitVisibleFailed (%s) - %s", true, adPhaseController, adError);
        if (!adUnit.state.isFailed()) {
            return;
        }
        AdViewController adViewController = (AdViewController) ((WeakReference) adUnit.owner.viewRef).get();
        if (adViewController != null) {
            adViewController.onError(adError);
        }
        AdPhaseController adPhaseController2 = adUnit.current;
        TaskRunnable3 taskRunnable3 = new TaskRunnable3(adPhaseController2, adUnit, null);
        WrappedInvokable wrappedInvokable = new WrappedInvokable(taskRunnable3);
        // With no current controller the wrapped task runs at once. Otherwise it is dispatched
        // under the current controller's session key.
        if (adPhaseController2 == null) {
            wrappedInvokable.invoke();
        } else {
            adUnit.dispatcher.dispatch(adPhaseController2.getSession().key, null, wrappedInvokable);
        }
    }

    @Override
    public final void fail(AdLoadError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        ((SessionLoader) this.target).fail(adError);
    }

    /**
     * A null result throws from the Intrinsics check. An empty string fails the loader with "Adm
     * is null or empty", and any other markup is loaded by a task posted on the UI executor.
     */
    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "result");
        SessionLoader sessionLoader = (SessionLoader) this.target;
        if (str.length() == 0) {
            sessionLoader.fail(new AdLoadError("Adm is null or empty"));
        } else {
            UiExecutors.post(new LoadTask(sessionLoader, str, 1));
        }
    }

    /**
     * Does nothing when the VastActivity has no state. The tracker task is optional, while the
     * player callback's processFinished runs whenever state exists.
     */
    public final void dismissVastRequest(ImageOptions imageOptions) {
        VastState vastState = ((VastActivity) this.target).e;
        if (vastState != null) {
            Intrinsics.checkNotNullParameter(imageOptions, "vastRequest");
            VastVideoTracker vastVideoTracker = vastState.tracker;
            if (vastVideoTracker != null) {
                AdExecutor.execute(new TrackerTask(vastVideoTracker, 1));
            }
            ((AdProcessCallback) ((BidMachineVideoPlayer) vastState.player).callback).processFinished();
        }
    }

    /**
     * Tracking start and stop go directly to the placeholder's tracker.
     */
    @Override
    public final void onTrackingStart() {
        ((PlaceholderHolder) this.target).tracker.start();
    }

    @Override
    public final void onTrackingStop() {
        ((PlaceholderHolder) this.target).tracker.stop();
    }

    @Override
    public final void onVideoEnd() {
        ((VungleRtbNativeAd) this.target).b.onVideoComplete();
    }

    @Override
    public final void onVideoMute() {
        ((VungleRtbNativeAd) this.target).b.onVideoMute();
    }

    @Override
    public final void onVideoPause() {
        ((VungleRtbNativeAd) this.target).b.onVideoPause();
    }

    /**
     * A started item needs no work here, so its completion is invoked at once. onItemLoaded below
     * does the same.
     */
    @Override
    public final void onItemStarted(TypedHolder2 typedHolder2, Completion completion) {
        completion.invoke();
    }

    /**
     * State changes and progress updates are accepted and ignored.
     */
    @Override
    public final void onStateChanged(AdStateChange adStateChange) {
    }

    @Override
    public final void onProgress(PlayerHost playerHost, ProgressInfo progressInfo) {
    }

    @Override
    public final void onItemLoaded(TypedHolder2 typedHolder2, Completion completion) {
        completion.invoke();
    }

    // Below: the ads SDK's broken-creative detector callbacks (onBitmap, onStart: DetectorTaskManager, which nothing builds), the
    // int constructor (only ConstantsHolder3's unused constant built it) and the auth token refresher's failure retry (onFailure:
    // TaskDispatcher5 kind 26, built only in TaskDispatcher5SdkCases).
    @Override
    public final void onBitmap(Bitmap bitmap) {
        // If the manager is already cancelled, the incoming bitmap is recycled and no jobs are
        // created.
        DetectorTaskManager detectorTaskManager = (DetectorTaskManager) this.target;
        CopyOnWriteArrayList<ImageAnalysisTask> copyOnWriteArrayList = detectorTaskManager.jobs;
        AtomicBoolean atomicBoolean = detectorTaskManager.cancelled;
        if (atomicBoolean.get()) {
            try {
                bitmap.recycle();
            } catch (Throwable unused) {
            }
            return;
        }
        double d = detectorTaskManager.threshold;
        Bitmap createScaledBitmap = bitmap;
        // A threshold above 1 scales the frame down. For example, 1000x800 with threshold 2.5
        // becomes 400x320, while a threshold of 1 or less keeps the original. If scaling throws,
        // the variable still holds the original bitmap.
        if (d > 1.0d) {
            try {
                createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / d), (int) (bitmap.getHeight() / d), true);
            } catch (Throwable unused2) {
            }
            if (createScaledBitmap == null) {
                createScaledBitmap = bitmap;
            }
        }
        // The original is recycled only when a separate scaled bitmap was produced, so the bitmap
        // handed to the jobs is never recycled here.
        if (!createScaledBitmap.equals(bitmap)) {
            try {
                bitmap.recycle();
            } catch (Throwable unused3) {
            }
        }
        // Cancellation is checked again because it can arrive while scaling runs. A late cancel
        // recycles the scaled frame instead of starting jobs.
        if (atomicBoolean.get()) {
            try {
                createScaledBitmap.recycle();
            } catch (Throwable unused4) {
            }
        } else {
            ArrayList<Detection> arrayList = detectorTaskManager.items;
            // One ImageAnalysisTask is built per detection item, all sharing the same scaled
            // bitmap and a DetectorCallback of kind 1.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Detection item : arrayList) {
                arrayList2.add(new ImageAnalysisTask(item, createScaledBitmap, new DetectorCallback(detectorTaskManager, 1)));
            }
            // The jobs enter the list before being offered to the scope, so a refused job has to
            // be removed from it again.
            copyOnWriteArrayList.addAll(arrayList2);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                ImageAnalysisTask imageAnalysisTask = (ImageAnalysisTask) it.next();
                if (!detectorTaskManager.scope.accept(imageAnalysisTask)) {
                    copyOnWriteArrayList.remove(imageAnalysisTask);
                    // Report once the last rejected task leaves the job list
                    if (copyOnWriteArrayList.isEmpty() && !atomicBoolean.get()) {
                        detectorTaskManager.listener.invoke(detectorTaskManager.callbacks);
                    }
                }
            }
        }
    }

    /**
     * Whatever type is passed is kept, and every type receives a new ValueStore(1) as its target.
     */
    public CallbackDispatcher9(int i) {
        this.type = i;
        switch (i) {
            // Kinds 2, 25: no caller builds them; no construction in the build or the group passes them; moved to CallbackDispatcher9Cases.
            default:
                this.target = new ValueStore(1);
                return;
        }
    }

    @Override
    public final void onStart() {
        // Only type 17 reacts. It reports the collected callbacks unless the manager was
        // cancelled.
        if (this.type == 17) {
            DetectorTaskManager detectorTaskManager = (DetectorTaskManager) this.target;
            if (!detectorTaskManager.cancelled.get()) {
                detectorTaskManager.listener.invoke(detectorTaskManager.callbacks);
            }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only a ConversationException schedules a retry, and every other exception is ignored.
        if (exc instanceof ConversationException) {
            Logger logger = RetryState.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            RetryState retryState = (RetryState) ((TaskDispatcher5) this.target).retryState;
            int delay = (int) retryState.retryDelaySec;
            // Doubles the delay up to 960 seconds; unknown values restart at 30
            retryState.retryDelaySec = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * retryState.retryDelaySec;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // For example, a stored delay of 120 becomes 240. The next refresh is then now plus
            // 240000 ms, the same value used as the postDelayed delay below.
            retryState.nextRefreshMillis = retryState.retryDelaySec * 1000L + currentTimeMillis;
            logger.v(StringBuilders.withPrefix(retryState.nextRefreshMillis, "Scheduling refresh for "));
            retryState.handler.postDelayed(retryState.refreshTask, retryState.retryDelaySec * 1000L);
        }
    }
}
