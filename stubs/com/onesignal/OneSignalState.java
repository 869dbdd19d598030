// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal). 3.x to 5.x are served;
// the app still calls it under shortened names that no version has. Written from the
// app's calls. This class keeps the stand-in's state: the player id made on this machine and the tags sent.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

final class OneSignalState {
    static Context context;
    static String appId;

    private OneSignalState() {
    }

    /** The running application, else the context App handed over. */
    static Context context() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return app;
        } catch (Exception ignored) {
        }
        return context;
    }

    static SharedPreferences prefs() {
        Context c = context();
        return c == null ? null : c.getSharedPreferences("onesignal_local", Context.MODE_PRIVATE);
    }

    /** The push token, made once per install. */
    static String pushToken() {
        SharedPreferences p = prefs();
        if (p == null) return null;
        String token = p.getString("push_token", null);
        if (token == null) {
            byte[] bytes = new byte[24];
            new java.security.SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder("local-onesignal-");
            for (byte b : bytes) sb.append(String.format("%02x", b));
            token = sb.toString();
            p.edit().putString("push_token", token).apply();
        }
        return token;
    }

    /** The player id, made once per install. */
    static String userId() {
        SharedPreferences p = prefs();
        if (p == null) return null;
        String id = p.getString("player_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            p.edit().putString("player_id", id).apply();
        }
        return id;
    }
}
