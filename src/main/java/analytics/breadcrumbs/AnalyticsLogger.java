package analytics.breadcrumbs;

import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import unnamed.Analytics4;

/** The app's own event logger: events go the way Analytics4 logs them. */
public class AnalyticsLogger {

    public void logEvent(String name) {
        Analytics4.logAnalyticsEvent(name);
    }

    public void setUserProperty(String name, Object value) {
        FirebaseAnalytics.getInstance(FacebookSdk.getApplicationContext()).setUserProperty(name, String.valueOf(value));
    }

    /** Name/value pairs, as Analytics4.logAnalyticsEvent takes them. */
    public static void logEvent(String name, Object... params) {
        Analytics4.logAnalyticsEvent(name, params);
    }
}
