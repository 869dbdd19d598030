// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served here. Written
// from the app's calls: email and password accounts kept on this machine.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * Unlike Firebase Authentication, whose tasks finish after a server reply, each task here is
 * already complete when returned.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return context == null ? null : context.getSharedPreferences("firebase_local_auth", Context.MODE_PRIVATE);
        } catch (Exception e) {
            return null;
        }
    }

    private static String digest(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user, as the app's preferences keep it (in memory when there is no application). */
    public FirebaseUser getCurrentUser() {
        SharedPreferences p = prefs();
        if (p == null) return currentUser;
        String email = p.getString("current", null);
        return email == null ? null : new FirebaseUser(p.getString("uid:" + email, null), email);
    }

    /** The first sign-in with an email makes its account; later ones must give the same password. */
    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return Tasks.forException(new FirebaseException("Given String is empty or null"));
        }
        SharedPreferences p = prefs();
        // With no application there are no preferences, so every such sign-in gets a fresh uid and
        // any non-empty password passes, unlike Firebase, which checks the account.
        String uid = p == null ? null : p.getString("uid:" + email, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
            if (p != null) {
                p.edit().putString("uid:" + email, uid).putString("password:" + email, digest(uid, password)).apply();
            }
        } else if (!digest(uid, password).equals(p.getString("password:" + email, null))) {
            return Tasks.forException(new FirebaseException("The password is invalid or the user does not have a password."));
        }
        if (p != null) p.edit().putString("current", email).apply();
        currentUser = new FirebaseUser(uid, email);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
        SharedPreferences p = prefs();
        if (p != null) p.edit().remove("current").apply();
    }
}
