/*
 * Tracks daily mission progress for premium users. It records each finished feature in the stored
 * report queue, sends queued reports one at a time to the mission API through RxJava (work on the
 * IO scheduler, results on the main thread), fetches badge stats and shows pending badge popups.
 * All state is in static fields that every method shares: the guards reportInFlight, setsSyncing
 * and syncPending, the last fetched user id, the subscriptions in disposables, and a weak
 * reference to the last resumed activity. initialize registers the lifecycle and network hooks
 * once, and recordMissionProgress and refreshMissions call it before they touch the store.
 */
package unnamed;

import android.widget.Toast;

import kotlin.ResultKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import com.google.gson.JsonObject;

import timber.log.Timber;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import dagger.hilt.android.EntryPointAccessors;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function1;

/**
 * Used both statically and through INSTANCE; the instance has no fields of its own, so all state
 * lives in the static fields below.
 */
public final class MissionManager {
    public static final MissionManager INSTANCE;

    /**
     * Main-looper handler: recordMissionProgress reposts itself here when called off the main
     * thread, and it delays the post-completion step by 2750 ms.
     */
    public static final Handler mainHandler;

    /**
     * Collects the subscriptions started by sendQueuedReports and syncMissions.
     */
    public static final CompositeDisposable disposables;

    /**
     * Callbacks waiting for a mission refresh to finish; runPendingCallbacks invokes each with the
     * success flag and empties the list.
     */
    public static final ArrayList<Function1> pendingCallbacks;

    public static boolean welcomeBadgeSent;

    /**
     * User id of the latest fetch started by syncMissions; a different current user allows a new
     * fetch, and doFinally clears setsSyncing only while this still matches.
     */
    public static String lastUserId;

    /**
     * True while a syncMissions fetch for lastUserId is running.
     */
    public static boolean setsSyncing;

    /**
     * True while a mission refresh is queued; refreshMissions starts no second one until
     * runPendingCallbacks clears it.
     */
    public static boolean syncPending;

    /**
     * Set when sendQueuedReports sends an event; while it is true, later calls send nothing and
     * run their onSent at once.
     */
    public static boolean reportInFlight;

    /**
     * One-shot guard so initialize registers its observers a single time.
     */
    public static boolean initialized;

    /**
     * Weak, so keeping it does not hold a destroyed activity in memory.
     */
    public static WeakReference<Activity> lastActivity;

    // Static members that nothing in the tree references and that name classes no file declares: moved to MissionManagerCases.

    public static void runPendingCallbacks(boolean success) {
        // Cleared first, so a callback that starts another refresh is not blocked by the flag.
        syncPending = false;
        // A copy is iterated and the list is emptied before any invocation, so callbacks added
        // during the loop wait for the next run instead of changing the list being looped over.
        Iterable items = CollectionsKt.toList(pendingCallbacks);
        pendingCallbacks.clear();
        for (Object element : items) {
            ((Function1) element).invoke(Boolean.valueOf(success));
        }
    }

    /**
     * Sends at most one queued event per call. Pinned (guest-queued) events come first and need a user id;
     * otherwise the stored queue is used. With nothing to send, onSent runs now if non-null.
     */
    public static void sendQueuedReports(kotlin.jvm.functions.Function0 onSent) {
        // Null when the Hilt entry point cannot supply an ApiHolder; then nothing is sent and
        // onSent runs at the end.
        ApiHolder holder = getMissionService();
        if (AppUtils8.isPremiumUser() && holder != null) {
            MissionStore store = MissionStore.INSTANCE;
            store.refreshUserState();
            // Example: the guest queue holds A and B and the stored queue holds C, so A is sent
            // with pinned true. With an empty guest queue, or no user id, C is sent with pinned
            // false.
            List currentReports = MissionStore.userId == null ? (List) CollectionsKt.emptyList() : JsonCodec.parseReportEvents(MissionStore.INSTANCE.readGuestValue("report_queue"));
            MissionQueuedReport pinnedTarget = (MissionQueuedReport) CollectionsKt.firstOrNull(currentReports);
            boolean pinned = pinnedTarget != null;
            if (pinnedTarget == null) {
                pinnedTarget = CollectionsKt.firstOrNull(JsonCodec.parseReportEvents(MissionStore.readStoredValue("report_queue")));
            }
            // The user id at send time goes to both result handlers, together with the target and
            // the pinned flag.
            String expectedUserId = MissionStore.userId;
            MissionQueuedReport target = pinnedTarget;
            // If a send is already running or nothing is queued, control falls to the end and
            // onSent runs immediately.
            if (!reportInFlight && target != null) {
                reportInFlight = true;
                MissionApi api = holder.api;
                // The body carries clientEventId, the feature and source wire names, missionId
                // only when the event has one, and localDate.
                JsonObject body = new JsonObject();
                body.addProperty("clientEventId", target.getClientEventId());

                String accumulated;
                accumulated = target.getFeature().getWire();
                body.addProperty("feature", accumulated);

                accumulated = target.getSource().getWire();
                body.addProperty("source", accumulated);

                accumulated = target.getMissionId();
                if (accumulated != null) {
                    body.addProperty("missionId", accumulated);
                }

                body.addProperty("localDate", target.getLocalDate());
                // The second request argument is "1" for a pinned guest event and null otherwise.
                String pinnedFlag = pinned ? "1" : null;
                Single<JsonObject> request = api.reportMission(body, pinnedFlag);

                ListeningBranchFunction listeningBranchFunction = new ListeningBranchFunction(12);
                CallbackAdapter8 callbackAdapter8 = new CallbackAdapter8(listeningBranchFunction, 26);
                // Throws NullPointerException if the API returned null, before any operator is
                // chained.
                request.getClass();
                Single mappedSingle = request.map(callbackAdapter8);
                // A failed report turns HTTP 400 into FatalAppException (dropped, not retried), as the welcome-badge call does.
                ListeningBranchFunction reportFlagFunction = new ListeningBranchFunction(14);
                CallbackAdapter8 callbackAdapter82 = new CallbackAdapter8(reportFlagFunction, 27);
                Single mappedSingle2 = mappedSingle.onErrorResumeNext(callbackAdapter82);

                // The request runs on the IO scheduler, and the result handlers are called on the
                // main thread.
                Scheduler scheduler = Schedulers.io();
                Single single = mappedSingle2.subscribeOn(scheduler);
                Scheduler scheduler2 = AndroidSchedulers.mainThread();
                Single scheduled = single.observeOn(scheduler2);

                // Handler variants 0 and 1 share the same target, pinned flag, onSent and user id,
                // and both are given to the CallbackObserver.
                MissionReportHandler missionReportHandler = new MissionReportHandler(target, pinned, onSent, expectedUserId, 0);
                CallbackAdapter3 consumer = new CallbackAdapter3(missionReportHandler, 8);
                MissionReportHandler missionReportHandler2 = new MissionReportHandler(target, pinned, onSent, expectedUserId, 1);
                CallbackAdapter3 consumer2 = new CallbackAdapter3(missionReportHandler2, 9);
                CallbackObserver disposable = new CallbackObserver(consumer, consumer2);
                scheduled.subscribe(disposable);
                // The method returns without calling onSent itself; onSent was handed to the
                // handlers.
                disposables.add(disposable);
                return;
            }
        }
        if (onSent != null) {
            onSent.invoke();
        }
    }

    /**
     * Looks up the ApiHolder through the Hilt entry point on App.instance. Any exception,
     * including a null App.instance failing the check, is caught as a failure value, so callers
     * get null instead of an exception.
     */
    public static ApiHolder getMissionService() {
        Object result;
        try {
            App app = App.instance;
            Intrinsics.checkNotNullExpressionValue(app, "get(...)");
            MissionEntryPoint entryPoint = EntryPointAccessors.fromApplication(app, MissionEntryPoint.class);
            result = ((AppComponentImpl) entryPoint).apiHolderProvider.get();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Object service = result;
        // A failure value is never an ApiHolder, so the instanceof test alone already yields null
        // for it.
        if ((service instanceof ResultFailure2) || !(service instanceof ApiHolder)) {
            return null;
        }
        return (ApiHolder) service;
    }

    /**
     * Fetches badge stats for the current premium user, running at most one fetch per user at a
     * time.
     */
    public static void syncMissions() {
        ApiHolder holder = getMissionService();
        if (AppUtils8.isPremiumUser() && holder != null) {
            MissionStore store = MissionStore.INSTANCE;
            store.refreshUserState();
            String expectedUserId = MissionStore.userId;
            // Example: a fetch for user A is running and the user switches to B. B's fetch starts
            // and lastUserId becomes B, so A's doFinally no longer clears setsSyncing, and B's
            // fetch keeps the guard.
            if (!Intrinsics.areEqual(lastUserId, expectedUserId) || !setsSyncing) {
                setsSyncing = true;
                lastUserId = expectedUserId;
                Single<JsonObject> request = holder.api.getBadges(true);
                ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(0);
                CallbackAdapter3 callbackAdapter3 = new CallbackAdapter3(actionDispatcher2, 15);
                request.getClass();
                Single mappedSingle = request.map(callbackAdapter3);
                Scheduler scheduler = Schedulers.io();
                Single single = mappedSingle.subscribeOn(scheduler);
                Scheduler scheduler2 = AndroidSchedulers.mainThread();
                Single scheduled = single.observeOn(scheduler2);
                // The fetched sets and badges become the current user's stats unless the user changed meanwhile.
                Function1 userCallbackHandler = list -> {
                    if (MissionStore.isCurrentUser(expectedUserId)) {
                        MissionStore.stats = (MissionBadgeList) list;
                        MissionStore.statsUpdates.onNext(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                };
                CallbackAdapter3 callbackAdapter32 = new CallbackAdapter3(userCallbackHandler, 12);
                SwitchCallback switchCallback = new SwitchCallback(29);
                CallbackAdapter3 callbackAdapter33 = new CallbackAdapter3(switchCallback, 13);
                CallbackObserver disposable = new CallbackObserver(callbackAdapter32, callbackAdapter33);
                // Exceptions thrown synchronously by subscribe are rethrown: a
                // NullPointerException as it is, anything else wrapped by
                // StringBuilders.toNullPointerException with the message "subscribeActual failed".
                try {
                    // Either way the fetch for this user is over, so a later call may start another.
                    scheduled.doFinally(() -> {
                        if (Intrinsics.areEqual(lastUserId, expectedUserId)) {
                            setsSyncing = false;
                        }
                    }).subscribe(disposable);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringBuilders.toNullPointerException(e, "subscribeActual failed", e);
                }
                disposables.add(disposable);
            }
        }
    }

    /**
     * Only bit 1 of flags is read; the passed instance is used only for initialize.
     */
    public static void refreshMissions(MissionManager missionManager, int flags) {
        // Bit 1 set: refresh only when the cached missions are missing, dirty or from another day.
        boolean respectCache = (flags & 1) != 0;
        ApiHolder holder = getMissionService();
        if (AppUtils8.isPremiumUser() && holder != null) {
            missionManager.initialize();
            MissionStore store = MissionStore.INSTANCE;
            store.refreshUserState();
            String today = AppUtils8.getTodayDate();
            // cachedFlag is set by recordMissionProgress after it queues a report, so recording
            // progress makes the next cache-respecting refresh go ahead even on the same day.
            if ((!respectCache || MissionStore.dailyMissions == null || MissionStore.cachedFlag || !Intrinsics.areEqual(MissionStore.cachedSetId, today)) && !syncPending) {
                syncPending = true;
                String expectedUserId = MissionStore.userId;
                // The DeferredAction3 holding the user id, holder and date is passed as onSent. It
                // therefore runs only after sendQueuedReports finds nothing to send, or is handed
                // to the report handlers.
                sendQueuedReports(new DeferredAction3(expectedUserId, holder, today, 1));
            }
        }
    }

    /**
     * Queues a report for one finished feature and advances the matching daily mission, then sends
     * the queue. When the mission completes it logs analytics, shows a toast and runs callback
     * after a delay; otherwise callback runs at once.
     */
    public static final void recordMissionProgress(MissionType feature, Activity activity, String skill, Runnable callback) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        // Off the main thread the same call is reposted to mainHandler and this invocation
        // returns, so the code below runs only on the main thread.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(new DispatchRunnable9(feature, activity, skill, callback, 12));
            return;
        }
        if (!AppUtils8.isPremiumUser()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        MissionManager missionManager = INSTANCE;
        missionManager.initialize();
        MissionStore store = MissionStore.INSTANCE;
        store.refreshUserState();
        // A fresh UUID for each call becomes the queued event's id.
        String reportId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(reportId, "toString(...)");
        String today = AppUtils8.getTodayDate();
        Outcome outcome;
        // The read-append-write of report_queue and the mission advance happen under the store
        // monitor, so they do not interleave with other code synchronized on it.
        synchronized (store) {
            MissionItem match = MissionStore.findActiveMission(skill, feature, today);
            MissionToday mission = MissionStore.dailyMissions;
            // With no active mission for this skill, feature and date, the event is SELF with no
            // mission id, type or stage. A match makes it MISSION with the match's id and type,
            // plus the current stage when daily missions are loaded.
            TargetKind source = match == null ? TargetKind.SELF : TargetKind.MISSION;
            String missionId = match != null ? match.getId() : null;
            WireType missionType = match != null ? match.getType() : null;
            Integer valueOf = (match == null || mission == null) ? null : Integer.valueOf(mission.getStage());
            // Only IELTS_MINI events keep the skill; other features store a null miniSkill.
            MissionQueuedReport pending = new MissionQueuedReport(reportId, feature, source, missionId, today, missionType, valueOf, feature == MissionType.IELTS_MINI ? skill : null);
            List reportEvents = JsonCodec.parseReportEvents(MissionStore.readStoredValue("report_queue"));
            List list = CollectionsKt.plus(reportEvents, pending);
            MissionStore.writeValue("report_queue", list.isEmpty() ? null : JsonCodec.serializeReports(list));
            // Marks the cache dirty so that a cache-respecting refreshMissions fetches again.
            MissionStore.cachedFlag = true;
            MissionStore.progressUpdates.onNext(kotlin.Unit.INSTANCE);
            boolean missionDone = false;
            if (match != null && mission != null) {
                // advanceMission returns the updated MissionToday and whether this step completed
                // the mission.
                Pair pair = MissionStore.INSTANCE.advanceMission(mission, match.getId(), feature);
                MissionToday mission2 = (MissionToday) pair.getFirst();
                missionDone = ((Boolean) pair.getSecond()).booleanValue();
                MissionStore.dailyMissions = mission2;
                MissionStore.missionUpdates.onNext(kotlin.Unit.INSTANCE);
                if (missionDone) {
                    // A completed mission clears todayCache.
                    MissionStore.todayCache = null;
                    if (feature == MissionType.IELTS_MINI && skill != null) {
                        // The mini skill is kept per set id, only for IELTS_MINI with a non-null
                        // skill.
                        MissionStore.writeValue("mini_skill_" + mission2.getSetId(), skill);
                    }
                }
            }
            MissionStore.userChangeSignal.onNext(Unit.INSTANCE);
            MissionToday mission3 = MissionStore.dailyMissions;
            // remaining is 0 when no daily missions are loaded.
            int remaining = mission3 != null ? mission3.getRemaining() : 0;
            outcome = new Outcome(pending, missionDone, remaining);
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("MISSION_DBG");
        String wire = feature.getWire();
        String wire2 = outcome.getReport().getSource().getWire();
        String missionId2 = outcome.getReport().getMissionId();
        boolean done = outcome.getMissionDone();
        int remaining2 = outcome.getRemaining();
        logger.d("record %s source=%s mission=%s done=%s remaining=%d", wire, wire2, missionId2, done, remaining2);
        // Sending happens after the lock is released; onSent is null, so nothing is chained after
        // it.
        missionManager.sendQueuedReports(null);
        if (outcome.getMissionDone()) {
            MissionQueuedReport report = outcome.getReport();

            Intrinsics.checkNotNullParameter(report, "report");

            WireType missionType2 = report.getMissionType();
            if (missionType2 != null) {
                MissionType sessionScreen;
                sessionScreen = report.getFeature();
                Intrinsics.checkNotNullParameter(sessionScreen, "<this>");
                // Maps the feature to the analytics mode: three features get fixed names,
                // IELTS_FULL logs no event, and any other feature uses its wire name.
                String mode = switch (sessionScreen) {
                    case VIDEO_EXERCISE -> "video_practice";
                    case VOCAB_PRACTICE_ANSWER -> "vocab_practice";
                    case VOCAB_PRACTICE_APPLY -> "vocab_apply";
                    case IELTS_FULL -> null;
                    default -> {
                        yield sessionScreen.getWire();
                    }
                };
                if (mode != null) {
                    // Params alternate key and value: content_type, mode and step_index (the
                    // stage, or 0 when absent), plus skill when the mini skill is non-blank.
                    ObjectList analyticsParams = new ObjectList(7);
                    analyticsParams.add("content_type");
                    analyticsParams.add(missionType2.getWire());
                    analyticsParams.add("mode");
                    analyticsParams.add(mode);
                    analyticsParams.add("step_index");

                    Integer num =  report.getStage();
                    analyticsParams.add(String.valueOf(num != null ? num.intValue() : 0));
                    String miniSkill = report.getMiniSkill();
                    Object[] objArr = miniSkill != null && !StringsKt.isBlank(miniSkill) ? new Object[]{"skill", miniSkill} : new Object[0];
                    analyticsParams.addAll(objArr);
                    Object[] array = analyticsParams.toArray(new Object[analyticsParams.size()]);
                    Intrinsics.checkNotNullParameter(array, "params");
                    // Analytics failures are caught and discarded, so they cannot stop the toast
                    // and the delayed callback below.
                    try {
                        Analytics4.logAnalyticsEvent("mission_complete", Arrays.copyOf(array, array.length));
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
            int remaining3 = outcome.getRemaining();
            // A remaining count above 0 shows the count-left toast; 0 shows the set-done toast.
            String string = remaining3 > 0
                    ? App.instance.getString(R.string.mission_toast_remaining, Integer.valueOf(remaining3))
                    : App.instance.getString(R.string.mission_toast_set_done);
            Intrinsics.checkNotNull(string);

            // Shown as a toast (the in-activity message helper that came first is declared nowhere).
            Toast.makeText(App.instance, string, Toast.LENGTH_SHORT).show();
            // Only a weak reference to the activity is held through the 2750 ms delay, after which
            // EventDispatcher4 gets it together with callback.
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            mainHandler.postDelayed(new EventDispatcher4(11, weakReference, callback), 2750L);
        } else if (callback != null) {
            callback.run();
        }
    }

    /**
     * Bit 2 drops activity and bit 4 drops miniSkill; callback is always null.
     */
    public static void recordMissionProgressWithDefaults(MissionType readingScreen, FragmentActivity activity, String miniSkill, int flags) {
        if ((flags & 2) != 0) {

            activity = null;

        }
        if ((flags & 4) != 0) {
            miniSkill = null;
        }
        recordMissionProgress(readingScreen, activity, miniSkill, null);
    }

    /**
     * Takes the first pending badge from storage and shows it as a popup on a live
     * FragmentActivity. If the popup cannot be shown, the badge is put back and runnable runs.
     */
    public static final void showPendingBadge(Activity activity, Runnable runnable, String screenName) {
        if (!AppUtils8.isPremiumUser()) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }

        // A null, finishing or destroyed activity falls back to the last resumed one.
        FragmentActivity activity2 = resolveFragmentActivity(activity);
        MissionStore store = MissionStore.INSTANCE;
        MissionBadge badgeToShow;
        synchronized (MissionStore.INSTANCE) {
            // The badge leaves storage under the store lock before any UI work, so two callers
            // locking the same monitor do not take the same badge.
            ArrayList pendingBadges = JsonCodec.parseAchievements(MissionStore.readStoredValue("pending_badges"));

            if (pendingBadges.isEmpty()) {
                badgeToShow = null;
            } else {
                // Example: stored [A, B] becomes [B], and A is the badge to show.
                MissionStore.savePendingBadges(CollectionsKt.drop(pendingBadges, 1));
                badgeToShow = (MissionBadge) CollectionsKt.first(pendingBadges);
            }
        }
        if (activity2 != null) {
            if (badgeToShow != null) {
                String source;
                if (screenName != null) {
                    source = screenName;
                } else {
                    // Without a screenName, the current analytics screen name is the source.
                    source = Analytics4.getScreenName();
                }
                MissionBadgeList stats = MissionStore.stats;

                // Total sets come from stats, else from today's missions, else from the badge's
                // milestone.
                int totalsets;
                if (stats != null) {
                    totalsets = stats.getTotalSets();
                } else {
                    MissionToday missions = MissionStore.dailyMissions;
                    if (missions != null) {
                       totalsets = missions.getTotalSets();
                    } else {
                        totalsets = badgeToShow.getMilestone();
                    }
                }

                DeferredAction3 deferredAction3 = new DeferredAction3(activity2, runnable, source);

                // When the popup is shown, runnable was handed to DeferredAction3 and is not run
                // here. When it is not shown, the badge goes back to storage and runnable runs
                // now.
                if (SharedUtils.showMissionBadgePopup(activity2, badgeToShow, totalsets, source, deferredAction3)) {
                    return;
                }
                store.addPendingBadge(badgeToShow);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
        }
        // With no usable activity, the badge returns to storage for a later call.
        if (badgeToShow != null) {
            store.addPendingBadge(badgeToShow);
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Bit 2 of flags drops runnable; screenName is always null.
     */
    public static void showPendingBadgeWithDefaults(Activity activity, Runnable runnable, int flags) {
        if ((flags & 2) != 0) {
            runnable = null;
        }
        showPendingBadge(activity, runnable, null);
    }

    /**
     * With a null App.instance nothing is registered, but initialized stays true, so later calls
     * register nothing either.
     */
    public final void initialize() {
        if (!initialized) {
            initialized = true;
            App app = App.instance;
            if (app != null) {
                // Back in the foreground, the queued mission reports go out, as when the network
                // returns (guess).
                androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
                    @Override
                    public void onStart(androidx.lifecycle.LifecycleOwner owner) {
                        sendQueuedReports(null);
                    }
                });
                // The activity resumed last is kept for the badge popups (resolveFragmentActivity's
                // fallback); only that activity clears it when destroyed.
                app.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        lastActivity = new WeakReference<>(activity);
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        WeakReference<Activity> ref = lastActivity;
                        if (ref != null && ref.get() == activity) {
                            lastActivity = null;
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, android.os.Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, android.os.Bundle outState) {
                    }
                });
                try {
                    // A failure to register the network callback is logged under MISSION_DBG and
                    // does not stop initialization.
                    ConnectivityManager systemService = app.getSystemService(ConnectivityManager.class);
                    if (systemService != null) {
                        systemService.registerDefaultNetworkCallback(new SwitchNetworkCallback(this, 2));
                    }
                } catch (Throwable e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("MISSION_DBG");
                    logger.e(e, "network callback");
                }
            }
        }
    }

    /**
     * A live given activity is returned cast to FragmentActivity, or null if it is not one, with
     * no fallback. Only a null, finishing or destroyed activity falls back to lastActivity, which
     * also yields null unless it holds a FragmentActivity.
     */
    public static FragmentActivity resolveFragmentActivity(Activity activity) {
        Activity activity2 = null;
        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity2 = activity;
            }
            if (activity2 != null) {
                return (FragmentActivity) (activity2 instanceof FragmentActivity ? activity2 : null);
            }
        }
        Activity activity3;
       Reference reference = lastActivity;
       if (reference != null) {
           activity3 = (Activity)reference.get();
       } else {
           activity3 = null;
       }
        if (activity3 instanceof FragmentActivity) {
            return (FragmentActivity)activity3;
        }
        return null;
    }

    static {
        // Runs when the class loads, so the handler, disposables and callback list exist before
        // any static method uses them.
        INSTANCE = new MissionManager();
        mainHandler = new Handler(Looper.getMainLooper());
        disposables = new CompositeDisposable();
        pendingCallbacks = new ArrayList<>();
    }
}
