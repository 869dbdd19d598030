// Stand-in for the OneSignal push SDK's public class (com.onesignal:OneSignal). 3.x to 5.x are served;
// the app still calls it under shortened names that no version has. Written
// from the app's calls: the device state (Z(), with a() the push token, made on this machine as the FCM stand-in
// makes its token, and b() the player id), tags, and posting a notification, which this machine cannot send.
package com.onesignal;

import android.content.SharedPreferences;
import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignal {
    private OneSignal() {
    }

    public interface PostNotificationResponseHandler {
        void onSuccess(JSONObject response);

        void onFailure(JSONObject response);
    }

    /** The device's state as the app reads it. */
    public static final class DeviceState {
        private final String userId;
        private final String pushToken;

        DeviceState(String userId, String pushToken) {
            this.userId = userId;
            this.pushToken = pushToken;
        }

        /** The push token: one made on this machine once per install (no push service is reached). */
        public String a() {
            return pushToken;
        }

        /** The player id. */
        public String b() {
            return userId;
        }
    }

    /** The device state, or null before the SDK has a context. */
    public static DeviceState Z() {
        String id = OneSignalState.context == null ? null : OneSignalState.userId();
        return id == null ? null : new DeviceState(id, OneSignalState.pushToken());
    }

    public static void sendTag(String key, String value) {
        SharedPreferences p = OneSignalState.prefs();
        if (p != null) p.edit().putString("tag:" + key, value).apply();
    }

    public static void postNotification(String json, PostNotificationResponseHandler handler) {
        if (handler == null) return;
        try {
            handler.onFailure(new JSONObject().put("errors", "No push service is reached from this machine"));
        } catch (JSONException ignored) {
        }
    }
}
