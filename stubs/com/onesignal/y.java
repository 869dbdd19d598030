// Stand-in for the OneSignal push SDK's main class (com.onesignal:OneSignal). 3.x to 5.x are served;
// the app still calls it under shortened names that no version has. The app
// reaches it under this shortened name (com.onesignal.y) with shortened members; they are written here as the
// app calls them, from App's start-up calls: the log levels, the context, the app id, and the handlers.
package com.onesignal;

import android.content.Context;

public final class y {
    /** Log level, as App sets it. */
    public static int k0;
    /** Visual log level, as App sets it. */
    public static int j0;
    /** The handler App sets for opened notifications. */
    public static NotificationOpenedHandler m;
    /** The handler App sets for notifications that arrive while the app is in the foreground. */
    public static NotificationWillShowHandler l;
    /** Read by App before it calls h(); the stand-in leaves it false. */
    public static boolean n;

    private y() {
    }

    /** Told of a notification the user opened, with the notification's additional data. */
    public interface NotificationOpenedHandler {
        void notificationOpened(org.json.JSONObject additionalData);
    }

    /** Asked whether a notification that arrives in the foreground is shown. */
    public interface NotificationWillShowHandler {
        boolean notificationWillShowInForeground(org.json.JSONObject additionalData);
    }

    /** Takes the application context. */
    public static void C(Context context) {
        OneSignalState.context = context.getApplicationContext();
        OneSignalState.userId();
    }

    /** Takes the OneSignal app id. */
    public static void S(String appId) {
        OneSignalState.appId = appId;
    }

    /** Called by App after the app id; nothing to do here. */
    public static void V() {
    }

    /** Called by App when n is set; nothing to do here. */
    public static void h() {
    }

    /** Takes an observer from App; this stand-in sends it no events. */
    public static void d(Object observer) {
    }
}
