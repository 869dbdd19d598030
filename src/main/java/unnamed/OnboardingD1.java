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

public final class OnboardingD1 {

    public static final OnboardingD1 INSTANCE = new OnboardingD1();

    public static volatile boolean notificationAsked = false;

    static {
        Map screens = MapsKt.mapOf(new Pair("streak_goal", Boolean.TRUE), new Pair("widget_intro", Boolean.TRUE), new Pair("noti_permission", Boolean.TRUE), new Pair("done", Boolean.TRUE));
        Map audience = MapsKt.mapOf(new Pair("new_user", Boolean.TRUE), new Pair("app_update", Boolean.TRUE));
        new OnboardingD1Switch(true, screens, audience, true);
    }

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
        if (app != null && (configRepository = app.configRepository) != null && (body = configRepository.getConfig()) != null) {
            raw = body.getOnboardingD1Raw();
        } else {
            raw = null;
        }
        if (raw != null) {
            if (!(raw instanceof JsonObject)) {
                raw = null;
            }
            if (raw != null) {
                JsonObject asJsonObject = raw.getAsJsonObject();
                Boolean enabled = JsonCodec.optBoolean(asJsonObject, "enabled");
                Map mapOptMap = ApiRequest2.optMap(asJsonObject, "screens");
                Map mapOptMap2 = ApiRequest2.optMap(asJsonObject, "audience");
                Boolean bool = (Boolean) ApiRequest2.optMap(asJsonObject, "platforms").get("android");
                // A missing "enabled" or "android" flag counts as false, which turns the
                // onboarding off.
                config = new OnboardingD1Switch(enabled != null ? enabled.booleanValue() : false, mapOptMap, mapOptMap2, bool != null ? bool.booleanValue() : false);
            }
        }
        return config;
    }

    /**
     * The preference value wins when it is positive. Otherwise StreakManager is tried. A failure
     * at either step counts as 0.
     */
    public static long getStreakTargetSec() {
        Object objWrapFailure;
        Object objWrapFailure2;
        try {
            StreakInfo streakInfo = AppPreferences.getInstance().getStreakInfo();
            objWrapFailure = Long.valueOf(streakInfo != null ? streakInfo.getTargetSec() : 0L);
        } catch (Throwable th) {
            objWrapFailure = AppUtils5.wrapFailure(th);
        }
        if (objWrapFailure instanceof ResultFailure2) {
            // A failed preference read becomes 0, so the StreakManager fallback is still tried.
            objWrapFailure = 0L;
        }
        long jLongValue = ((Number) objWrapFailure).longValue();
        if (jLongValue > 0) {
            return jLongValue;
        }
        try {
            StreakInfo streakInfo2 = StreakManager.getInstance().streakInfo;
            objWrapFailure2 = Long.valueOf(streakInfo2 != null ? streakInfo2.getTargetSec() : 0L);
        } catch (Throwable th2) {
            objWrapFailure2 = AppUtils5.wrapFailure(th2);
        }
        if (objWrapFailure2 instanceof ResultFailure2) {
            return 0L;
        }
        return ((Number) objWrapFailure2).longValue();
    }

    public static boolean shouldShowStreakGoal(Context context) {
        List entries = OnboardingD1Rules.entries;
        boolean goalChosen = context.getApplicationContext().getSharedPreferences("onboarding_d1", 0).getBoolean("onb_d1_goal_chosen", false);
        boolean hasGuestTarget = context.getApplicationContext().getSharedPreferences("onboarding_d1", 0).contains("onb_d1_streak_target_guest");
        // The goal-chosen flag and the presence of a guest target both come from the
        // "onboarding_d1" preferences.
        return OnboardingD1Rules.shouldShowGoal(getStreakTargetSec(), goalChosen, hasGuestTarget);
    }

    public static boolean hasWidgetInstalled(Context context) {
        Object objWrapFailure;
        try {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, (Class<?>) VocabWidgetProvider.class));
            Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
            // True when at least one VocabWidgetProvider widget is placed. Any exception gives
            // false.
            objWrapFailure = Boolean.valueOf(!(appWidgetIds.length == 0));
        } catch (Throwable th) {
            objWrapFailure = AppUtils5.wrapFailure(th);
        }
        if (objWrapFailure instanceof ResultFailure2) {
            return false;
        }
        return ((Boolean) objWrapFailure).booleanValue();
    }

    /**
     * A cached config is emitted immediately. Otherwise the config is fetched on Schedulers.io() and delayed
     * 1000 ms on Schedulers.computation().
     */
    public static Single observeOnboardingConfig(Context context) {
        OnboardingD1Switch onboardingConfig = getOnboardingConfig();
        if (onboardingConfig != null) {
            return Single.just(onboardingConfig);
        }
        App app = App.instance;
        if (app != null) {
            ConfigRepository configRepository = app.configRepository;
            if (configRepository != null) {
                vo1 subscribed = configRepository.fetchConfig().i(Schedulers.io());
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = Schedulers.computation();
                Analytics4.requireNonNull(unit, "unit is null");
                Analytics4.requireNonNull(scheduler, "scheduler is null");
                wp1 delayed = new wp1(subscribed, 1000L, unit, scheduler);
                vo1 fallback = new vo1(2, delayed, Functions.alwaysTrue());
                CallableTask task = new CallableTask(context, 2);
                kac onError = new kac(task, 1);
                return new gf9(1, onError, fallback).observeOn(AndroidSchedulers.mainThread());
            }
        }
        // With no app or repository, DISABLED is emitted.
        return Single.just(OnboardingD1Switch.DISABLED);
    }

    public static void markNotificationAsked(Context context) {
        context.getApplicationContext().getSharedPreferences("onboarding_d1", 0).edit().putBoolean("onb_d1_noti_asked", true).apply();
        // Persists the flag and also sets the in-memory flag. wasNotificationAsked reads only the
        // preferences.
        notificationAsked = true;
    }

    public static boolean wasNotificationAsked(Context context) {
        return context.getApplicationContext().getSharedPreferences("onboarding_d1", 0).getBoolean("onb_d1_noti_asked", false);
    }

    public static NotificationPermission getNotificationPermissionState(Context context, boolean z) {
        boolean zAreNotificationsEnabled = new NotificationHelper(context).notificationManager.areNotificationsEnabled();
        // Before API 33 only the app-level notification toggle decides the result.
        if (Build.VERSION.SDK_INT < 33) {
            return zAreNotificationsEnabled ? NotificationPermission.GRANTED : NotificationPermission.DENIED;
        }
        // checkPermissionCompat returns 0 for PERMISSION_GRANTED.
        boolean granted = AppUtils4.checkPermissionCompat(context, "android.permission.POST_NOTIFICATIONS") == 0;
        if (granted && zAreNotificationsEnabled) {
            return NotificationPermission.GRANTED;
        }
        // A permission that isn't granted counts as undecided only while z is false. A granted
        // permission with notifications switched off is DENIED.
        if (!granted && !z) {
            return NotificationPermission.NOT_DETERMINED;
        }
        return NotificationPermission.DENIED;
    }
}
