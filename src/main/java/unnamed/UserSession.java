package unnamed;

import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.google.gson.Gson;

import app.user2.UserResponseEntity;

/**
 * The signed-in account: the user that sign-in saved in the app's preferences ("user") and the
 * token the backend issued for it ("token", a TokenModel), which the header interceptors send as
 * Authorization.
 */
public final class UserSession {
    public static AppPreferenceStore store = new AppPreferenceStore(App.instance, new Gson());


    private UserSession() {
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUserId());
    }

    public static boolean isSignedIn() {
        return isLoggedIn();
    }

    /** The signed-in user's id; "" when signed out (Analytics4 and the game rooms read it as a string). */
    public static String getUserId() {
        UserResponseEntity user = store.getUser();
        return user == null || user.getUserId() == null ? "" : user.getUserId();
    }

    public static String currentUserId() {
        return getUserId();
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    /** The issued token, or while none is stored the user's id; null when signed out. */
    public static String getAuthToken() {
        if (!isLoggedIn()) return null;
        String json = store.preferences.getString("token", null);
        TokenModel token = json == null ? null : store.gson.fromJson(json, TokenModel.class);
        return token == null || TextUtils.isEmpty(token.getToken()) ? getUserId() : token.getToken();
    }

    public static String authorizationHeader() {
        String token = getAuthToken();
        return token == null ? "" : "Bearer " + token;
    }
}
