/*
 * Holds the checks behind a first-day onboarding flow: the user's streak target, whether the
 * streak-goal step shows, whether a widget is placed, and whether notifications were already
 * asked. Stored state lives in the onboarding_d1 shared preferences, read through the application
 * context. The streak and widget lookups catch any Throwable, wrap it, and turn the resulting
 * ResultFailure2 into 0 or false instead of throwing.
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

public final class OnboardingD1 {

    public static final OnboardingD1 INSTANCE = new OnboardingD1();

    /**
     * Set only by markNotificationAsked and only for this process; wasNotificationAsked reads the
     * stored preference, not this flag.
     */
    public static volatile boolean notificationAsked = false;

    static {
        Map screens = MapsKt.mapOf(new Pair("streak_goal", Boolean.TRUE), new Pair("widget_intro", Boolean.TRUE), new Pair("noti_permission", Boolean.TRUE), new Pair("done", Boolean.TRUE));
        Map audience = MapsKt.mapOf(new Pair("new_user", Boolean.TRUE), new Pair("app_update", Boolean.TRUE));
        new OnboardingD1Switch(true, screens, audience, true);
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to OnboardingD1Cases.

    public static long getStreakTargetSec() {
        // Prefers the target from AppPreferences and falls back to StreakManager's when the first
        // is missing, fails or is not positive. For example, 0 from preferences and 900 from
        // StreakManager gives 900.
        Object objWrapFailure;
        Object objWrapFailure2;
        try {
            StreakInfo streakInfo = AppPreferences.getInstance().getStreakInfo();
            objWrapFailure = Long.valueOf(streakInfo != null ? streakInfo.getTargetSec() : 0L);
        } catch (Throwable th) {
            objWrapFailure = AppUtils5.wrapFailure(th);
        }
        // A failed lookup becomes 0, which sends control on to the fallback below.
        if (objWrapFailure instanceof ResultFailure2) {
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
        // If the fallback also fails, the result is 0; any other fallback value, negative
        // included, is returned as it is.
        if (objWrapFailure2 instanceof ResultFailure2) {
            return 0L;
        }
        return ((Number) objWrapFailure2).longValue();
    }

    public static boolean shouldShowStreakGoal(Context context) {
        List entries = OnboardingD1Rules.entries;
        // A missing key reads as false; the decision itself is left to
        // OnboardingD1Rules.shouldShowGoal.
        boolean goalChosen = context.getApplicationContext().getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE).getBoolean("onb_d1_goal_chosen", false);
        boolean hasGuestTarget = context.getApplicationContext().getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE).contains("onb_d1_streak_target_guest");
        return OnboardingD1Rules.shouldShowGoal(getStreakTargetSec(), goalChosen, hasGuestTarget);
    }

    public static boolean hasWidgetInstalled(Context context) {
        Object objWrapFailure;
        try {
            // True when at least one VocabWidgetProvider widget is placed; any exception from
            // AppWidgetManager yields false.
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, (Class<?>) VocabWidgetProvider.class));
            Intrinsics.checkNotNullExpressionValue(appWidgetIds, "getAppWidgetIds(...)");
            objWrapFailure = Boolean.valueOf(!(appWidgetIds.length == 0));
        } catch (Throwable th) {
            objWrapFailure = AppUtils5.wrapFailure(th);
        }
        if (objWrapFailure instanceof ResultFailure2) {
            return false;
        }
        return ((Boolean) objWrapFailure).booleanValue();
    }

    public static void markNotificationAsked(Context context) {
        // apply writes in the background, and the static flag is set right after, so code in this
        // process sees the change without waiting for the write.
        context.getApplicationContext().getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE).edit().putBoolean("onb_d1_noti_asked", true).apply();
        notificationAsked = true;
    }

    public static boolean wasNotificationAsked(Context context) {
        // Defaults to false until markNotificationAsked has stored the key.
        return context.getApplicationContext().getSharedPreferences("onboarding_d1", Context.MODE_PRIVATE).getBoolean("onb_d1_noti_asked", false);
    }

}
