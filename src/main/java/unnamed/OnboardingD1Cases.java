/*
 * Reads the D1 onboarding switch from the app's cached remote config, turns it into a Single that
 * falls back to a delayed network fetch, and works out the notification permission state.
 * observeOnboardingConfig asks getOnboardingConfig first and fetches only when that returns null.
 * getNotificationPermissionState shares no state with the other two.
 */
package unnamed;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ConfigBody;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Static members of {@link OnboardingD1} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class OnboardingD1Cases
{
    /**
     * Returns null when the app, repository, config or raw value is absent, or when the raw value
     * isn't a JsonObject object.
     */
    public static OnboardingD1Switch getOnboardingConfig() {
        OnboardingD1Switch disabled = OnboardingD1Switch.DISABLED;
        App app = App.instance;
        OnboardingD1Switch config = null;
        ConfigRepository configRepository;
        ConfigBody body;
        JsonElement raw;
        // Each link in the chain must be non-null. Otherwise raw stays null and the method returns
        // null, not DISABLED.
        if (app != null && (configRepository = app.configRepository) != null && (body = configRepository.getConfig()) != null) {
            raw = body.getOnboardingD1Raw();
        } else {
            raw = null;
        }
        if (raw != null) {
            // Anything other than a JSON object, such as an array or primitive, is treated as
            // absent.
            if (!(raw instanceof JsonObject)) {
                raw = null;
            }
            if (raw != null) {
                JsonObject asJsonObject = raw.getAsJsonObject();
                // A missing "enabled" flag or a missing "android" entry under platforms both
                // become false. The screens and audience maps are passed on exactly as optMap
                // returns them.
                Boolean enabled = JsonCodec.optBoolean(asJsonObject, "enabled");
                Map mapOptMap = ApiRequest2.optMap(asJsonObject, "screens");
                Map mapOptMap2 = ApiRequest2.optMap(asJsonObject, "audience");
                Boolean bool = (Boolean) ApiRequest2.optMap(asJsonObject, "platforms").get("android");
                config = new OnboardingD1Switch(enabled != null ? enabled.booleanValue() : false, mapOptMap, mapOptMap2, bool != null ? bool.booleanValue() : false);
            }
        }
        return config;
    }

    /**
     * A cached config is emitted immediately. Otherwise the config is fetched on Schedulers.io() and delayed
     * 1000 ms on Schedulers.computation().
     */
    public static Single observeOnboardingConfig(Context context) {
        // The config is taken straight from the cache when present, so no fetch or delay happens.
        OnboardingD1Switch onboardingConfig = getOnboardingConfig();
        if (onboardingConfig != null) {
            return Single.just(onboardingConfig);
        }
        App app = App.instance;
        if (app != null) {
            ConfigRepository configRepository = app.configRepository;
            if (configRepository != null) {
                // The fetch chain is built in this order: subscribe on io, delay 1000 ms on
                // computation, wrap with an always-true predicate, attach the error branch built
                // from a kind-2 CallableTask over the context, then deliver on the main thread.
                vo1 subscribed = configRepository.fetchConfig().i(Schedulers.io());
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                // The unit and scheduler are checked before the delayed stage is built.
                Analytics4.requireNonNull(unit, "unit is null");
                Analytics4.requireNonNull(scheduler, "scheduler is null");
                wp1 delayed = new wp1(subscribed, 1000L, unit, scheduler);
                vo1 fallback = new vo1(2, delayed, Functions.alwaysTrue());
                CallableTask task = new CallableTask(context, 2);
                kac onError = new kac(task, 1);
                return new gf9(1, onError, fallback).observeOn(AndroidSchedulers.mainThread());
            }
        }
        // With no app or repository the caller still gets a value, DISABLED, never an empty or
        // failing Single.
        return Single.just(OnboardingD1Switch.DISABLED);
    }

    public static NotificationPermission getNotificationPermissionState(Context context, boolean z) {
        boolean zAreNotificationsEnabled = new NotificationHelper(context).notificationManager.areNotificationsEnabled();
        // Below API 33 only the notification manager's enabled flag decides, so NOT_DETERMINED is
        // never returned there.
        if (Build.VERSION.SDK_INT < 33) {
            return zAreNotificationsEnabled ? NotificationPermission.GRANTED : NotificationPermission.DENIED;
        }
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        boolean granted = AppUtils4.checkPermissionCompat(context, "android.permission.POST_NOTIFICATIONS") == 0;
        if (granted && zAreNotificationsEnabled) {
            return NotificationPermission.GRANTED;
        }
        // Example: permission not granted and z false gives NOT_DETERMINED. Not granted with z
        // true, or granted while notifications are switched off, gives DENIED.
        if (!granted && !z) {
            return NotificationPermission.NOT_DETERMINED;
        }
        return NotificationPermission.DENIED;
    }
}
