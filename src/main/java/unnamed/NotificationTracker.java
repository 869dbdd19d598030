/*
 * Keeps process-wide static state about the last notification or popup tracked, and sends
 * analytics about notification permission. track stores a non-blank key, an optional extra and a
 * timestamp while holding the class lock. trackPopup filters by allowed popup type and prefixes
 * the key with "popup:". The two logging methods send a permission answer as an event and the
 * current notification setting as a Firebase user property.
 */
package unnamed;

import android.content.ContextWrapper;
import androidx.core.app.NotificationManagerCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

import kotlin.text.StringsKt;

import java.util.Set;

public abstract class NotificationTracker {
    /**
     * Only these four types pass trackPopup; any other type, null included, is ignored.
     */
    public static final Set allowedPopupTypes = kotlin.collections.ArraysKt.toSet(new String[]{"upgrade", "cta", "image_tap", "cta_button"});
    public static String currentKey;
    public static String currentLabel;
    public static String trackedKey;
    public static String trackedExtra;
    public static long trackedTimeMillis;
    public static int trackedCount;

    public static final String notificationKey(String str) {
        return "noti:".concat(str);
    }

    public static final synchronized String getCurrentKey() {
        String str = currentKey;
        return str;
    }

    public static final synchronized void track(long j, String str, String str2) {
        // A null or blank key leaves every tracked field unchanged, and a blank extra is stored as
        // null. Example: track(1000, "abc", " ") sets trackedKey "abc", trackedExtra null and
        // trackedTimeMillis 1000.
        if (str != null && !StringsKt.isBlank(str)) {
            trackedKey = str;
            trackedExtra = str2 == null || StringsKt.isBlank(str2) ? null : str2;
            trackedTimeMillis = j;
            return;
        }
    }

    public static void trackNotification(String str) {
        // Uses the current wall-clock time and no extra.
        NotificationTracker.track(System.currentTimeMillis(), str, null);
    }

    public static final void trackPopup(long j, String str, String str2, String str3) {
        if (str == null || StringsKt.isBlank(str)) {
            return;
        } else if (!CollectionsKt.contains(allowedPopupTypes, str2)) {
            return;
        } else {
            // Example: id "42" with type "cta" and extra "x" is tracked as key "popup:42" with
            // extra "x".
            NotificationTracker.track(j, "popup:".concat(str), str3);
        }
    }

    /** Logs the answer to a notification permission request (event name guessed: notification_permission_result). */
    public static void logNotificationResult(String source, Boolean granted) {
        // granted may be null, and String.valueOf turns that into the text "null".
        Analytics4.logAnalyticsEvent("notification_permission_result", "source", source, "granted", String.valueOf(granted));
    }

    public static void logNotificationPermission(ContextWrapper context) {
        // Any exception from the notification manager or from analytics is logged through Timber
        // and not rethrown.
        try {
            String value = NotificationManagerCompat.from(context).areNotificationsEnabled() ? "on" : "off";
            FirebaseAnalytics.getInstance(context.getApplicationContext()).setUserProperty("noti_permission", value);
        } catch (Exception e) {
            Timber.tag("NotiAnalytics").e(e, "setUserProperty failed");
        }
    }
}
