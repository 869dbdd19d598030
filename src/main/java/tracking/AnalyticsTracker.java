package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evvotec.englisheveryday.App;

/**
 * Analytics state tied to the signed-in user, reset when the user signs out or deletes the account (as the sign-out in
 * DialogHelper resets the analytics data).
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** Drops the analytics data collected for the user who leaves. */
    public static void reset() {
        FirebaseAnalytics.getInstance(App.getInstance()).resetAnalyticsData();
    }

    /** A logout: the same reset (the settings screen's name for it). */
    public static void trackLogout() {
        reset();
    }
}
