// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The served versions get their
// token from Google's servers, which this machine cannot reach; this one makes a token on this machine, keeps it
// in the app's preferences and hands a new one to the app's FirebaseMessagingService. Written from the app's calls.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.List;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public Task<String> getToken() {
        Context context = context();
        if (context == null) return Tasks.forException(new IllegalStateException("No application"));
        SharedPreferences prefs = context.getSharedPreferences("firebase_local_messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder("local-");
            for (byte b : bytes) sb.append(String.format("%02x", b));
            token = sb.toString();
            prefs.edit().putString("token", token).apply();
            Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token);
            deliver(context, intent);
        }
        return Tasks.forResult(token);
    }

    /**
     * Starts the app's FirebaseMessagingService (the service whose intent filter has the messaging event action)
     * with the intent. Returns false when the app has no such service.
     */
    static boolean deliver(Context context, Intent intent) {
        Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty()) return false;
        intent.setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name));
        return context.startService(intent) != null;
    }

    /** Hands a message to the app's FirebaseMessagingService, as a push from the server would arrive. */
    public static boolean deliverMessage(Context context, RemoteMessage message) {
        return deliver(context, new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtras(message.bundle));
    }
}
