/*
 * Defers one of three actions until invoke is called, and the kind field picks which one runs. The
 * two Object fields and the name carry that action's arguments, and each branch casts them to the
 * types it expects. Kind 0 shows a pending badge for an activity, kind 1 either refreshes missions
 * or loads today's missions for a user, and any other kind builds a BuildRef. The first
 * constructor always sets kind 0, while the second accepts any kind. A caller using the second
 * constructor must pass arguments that match that kind's casts, or invoke throws
 * ClassCastException.
 */
package unnamed;

import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.fragment.app.FragmentActivity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class DeferredAction3 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final String name;

    public DeferredAction3(FragmentActivity fragmentActivity, Runnable runnable, String name) {
        this.kind = 0;
        this.firstArg = fragmentActivity;
        this.secondArg = runnable;
        this.name = name;
    }

    public DeferredAction3(String name, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.name = name;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object obj = this.secondArg;
        Object obj2 = this.firstArg;
        String str = this.name;
        switch (i) {
            case 0:
                MissionManager.showPendingBadge((FragmentActivity) obj2, (Runnable) obj, str);
                return unitValue;
            case 1:
                ApiHolder apiHolder = (ApiHolder) obj2;
                String str2 = (String) obj;
                MissionStore missionStore = MissionStore.INSTANCE;
                // When name is not the current user, no network call is made: pending callbacks
                // run with false and the missions are refreshed instead.
                if (!MissionStore.isCurrentUser(str)) {
                    MissionManager missionManager = MissionManager.INSTANCE;
                    MissionManager.runPendingCallbacks(false);
                    MissionManager.refreshMissions(missionManager, 3);
                } else {
                    CompositeDisposable disposableContainer = MissionManager.disposables;
                    Single<JsonObject> missions = apiHolder.api.getToday(str2);
                    // The response is mapped on an io thread and delivered on the main thread, so
                    // both the success and the failure callback run on the main thread.
                    Single request = missions.map(new CallbackAdapter3(new ActionDispatcher2(1), 14)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // A failed load ends the sync as unsuccessful: the pending callbacks run with
                    // false, which also clears syncPending so a later refresh can start.
                    Function1 onTodayFailed = error -> {
                        Timber.Forest.tag("MISSION_DBG");
                        Timber.Forest.e((Throwable) error, "today load failed for %s", str);
                        MissionManager.runPendingCallbacks(false);
                        return kotlin.Unit.INSTANCE;
                    };
                    CallbackObserver observer = new CallbackObserver(new CallbackAdapter3(new SwitchLambda(1, str, str2), 10), new CallbackAdapter3(onTodayFailed, 11));
                    request.subscribe(observer);
                    // Adding the observer to the shared disposables lets any disposal of that
                    // container also cancel the in-flight load.
                    disposableContainer.add(observer);
                }
                return unitValue;
            default:
                // For the default kind, firstArg must be a String and secondArg a ReviewState.
                String str3 = (String) obj2;
                ReviewState reviewState = (ReviewState) obj;
                // Only this branch returns a value other than kotlin.Unit.
                return new BuildRef(str, str3, reviewState);
        }
    }
}
