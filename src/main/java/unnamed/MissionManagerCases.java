/*
 * Reports the welcome badge to the mission service, or calls onComplete at once when it cannot.
 * For a logged-in user it reads a stored client event id, or creates and stores a UUID under the
 * MissionStore lock; a logged-out user only reuses an id already stored. The post goes out only
 * for a premium user with a service holder and an id, and only while welcomeBadgeSent is false.
 * The request runs on the io scheduler, delivers on the main thread, and hands onComplete to both
 * its success and its error handlers.
 */
package unnamed;

import kotlin.ResultKt;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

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

/** Static members of {@link MissionManager} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class MissionManagerCases
{
    public static void reportWelcomeBadge(boolean loggedIn, kotlin.jvm.functions.Function0 onComplete) {
        String clientEventId = null;
        if (loggedIn) {
            // The read, create and write happen under one lock, so concurrent calls agree on a
            // single id.
            synchronized (MissionStore.INSTANCE) {
                PreferenceStore storage = MissionStore.getStorage();
                String str = storage != null ? storage.getString("mission_welcome_badge_event_id") : null;
                // Only the first report creates an id; later calls find the stored one and send
                // the same clientEventId.
                if (str == null) {
                    str = UUID.randomUUID().toString();
                    PreferenceStore storage2 = MissionStore.getStorage();
                    if (storage2 != null) {
                        storage2.putString("mission_welcome_badge_event_id", str);
                    }
                    Intrinsics.checkNotNullExpressionValue(str, "also(...)");
                }
                clientEventId = str;
            }
        }
        else {
            MissionStore store = MissionStore.INSTANCE;
            PreferenceStore storage = MissionStore.getStorage();
            // With no stored id, clientEventId stays null and the request is skipped.
            clientEventId = storage != null ? storage.getString("mission_welcome_badge_event_id") : null;
        }
        String clientEventId3 = clientEventId;
        ApiHolder holder = getMissionService();
        // If any of premium status, the holder or the id is missing, control falls through to the
        // immediate onComplete.
        if (AppUtils8.isPremiumUser()) {
            String clientEventId2 = clientEventId3;
            if (holder != null && clientEventId2 != null) {
                ApiHolder holder2 = holder;
                if (!welcomeBadgeSent) {
                    // The flag is set before subscribing, so any later call made while it stays
                    // set goes straight to onComplete.
                    welcomeBadgeSent = true;
                    MissionStore store = MissionStore.INSTANCE;
                    store.refreshUserState();
                    // The user id is read after refreshUserState and handed to the success handler
                    // together with onComplete.
                    String expectedUserId = MissionStore.userId;
                    CompositeDisposable disposableContainer = disposables;
                    MissionApi api = holder2.api;
                    JsonObject body = new JsonObject();
                    body.addProperty("clientEventId", clientEventId2);
                    Single<JsonObject> request = api.postWelcomeBadge(body);
                    ListeningBranchFunction listeningBranchFunction = new ListeningBranchFunction(13);
                    CallbackAdapter8 callbackAdapter8 = new CallbackAdapter8(listeningBranchFunction, 28);
                    request.getClass();
                    Single mappedSingle = request.map(callbackAdapter8);
                    ListeningBranchFunction listeningBranchFunction2 = new ListeningBranchFunction(14);
                    CallbackAdapter8 callbackAdapter82 = new CallbackAdapter8(listeningBranchFunction2, 29);
                    // Errors from the mapped request are replaced by the Single that the second
                    // adapter returns.
                    Single mappedSingle2 = mappedSingle.onErrorResumeNext(callbackAdapter82);
                    Scheduler scheduler = Schedulers.io();
                    Single single = mappedSingle2.subscribeOn(scheduler);
                    Scheduler scheduler2 = AndroidSchedulers.mainThread();
                    // The network call runs on the io scheduler and its result arrives on the main
                    // thread.
                    Single scheduled = single.observeOn(scheduler2);
                    BadgeCallbackFunction badgeCallbackFunction = new BadgeCallbackFunction(expectedUserId, onComplete, 1);
                    CallbackAdapter8 callbackAdapter83 = new CallbackAdapter8(badgeCallbackFunction, 25);
                    WelcomeCallbackFunction consumer = new WelcomeCallbackFunction(1, onComplete);
                    CallbackAdapter8 callbackAdapter84 = new CallbackAdapter8(consumer, 24);
                    CallbackObserver disposable = new CallbackObserver(callbackAdapter83, callbackAdapter84);
                    scheduled.subscribe(disposable);
                    // Adding the observer to disposables lets clearing that container cancel the
                    // pending request.
                    disposableContainer.add(disposable);
                    // Returning here skips the direct onComplete, which then runs only through the
                    // handlers it was passed to.
                    return;
                }
            }
        }
        // Reached whenever no request was started.
        onComplete.invoke();
    }
}
