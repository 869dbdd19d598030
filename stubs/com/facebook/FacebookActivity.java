// Stand-in for the Facebook SDK's login screen (facebook-common's FacebookActivity, not taken: its log-in hands over to
// the Facebook app or to facebook.com, which can't be had here). Nobody is asked: it answers at once for this install's
// Facebook account, an id made on this machine at the first log-in and kept in the app's preferences, with a new access
// token good for 60 days. The token names the account and is signed with the stand-in Facebook app's secret, which the
// backend stand-in shares (AuthRoutes.facebookUser), so that it can tell whose token it is, as a backend asks Facebook.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class FacebookActivity extends Activity {
    public static final String TOKEN = "access_token";
    public static final String USER_ID = "user_id";
    public static final String EXPIRES = "expires";
    private static final String APP_SECRET = "local-facebook-app-secret";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = getSharedPreferences("facebook_local_login", MODE_PRIVATE);
        String userId = prefs.getString(USER_ID, null);
        if (userId == null) {
            userId = String.valueOf(100000000000000L + (random.nextLong() & Long.MAX_VALUE) % 900000000000000L);
            prefs.edit().putString(USER_ID, userId).apply();
        }
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        String body = userId + "." + hex(nonce);
        setResult(RESULT_OK, new Intent().putExtra(TOKEN, body + "." + sign(body)).putExtra(USER_ID, userId)
                .putExtra(EXPIRES, System.currentTimeMillis() + 60L * 24 * 3600 * 1000));
        finish();
    }

    /** SHA-256 of the app secret and the token's body, in hex (AuthRoutes.hash computes the same). */
    private static String sign(String body) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((APP_SECRET + ":" + body).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
