/*
 * Gives static access to the signed-in user kept in the shared preference store, plus a hash of
 * the app's signing certificate. Each accessor calls entryPoint.getUser() again on every call, so
 * a cleared or replaced user shows up on the next call. When no user is stored, the string getters
 * return an empty string instead of throwing.
 */
package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.evvotec.englisheveryday.App;

import unnamed.AppPreferenceStore;
import unnamed.UserSession;
import app.user2.UserResponseEntity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AccountUtils {

    /**
     * Set once when the class loads; if UserSession.store is later pointed at another object, this
     * field still holds the store it saw first.
     */
    public static AppPreferenceStore entryPoint = createEntryPoint();

    /**
     * Hashes the first signing certificate with the SHA digest and Base64-encodes it. It then
     * strips control characters, such as the line break that Base64.DEFAULT adds. Returns an empty
     * string when the package lookup or the digest algorithm fails.
     */
    public static String getAppSignatureHash(Context context) {
        try {
            Signature signature = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0];
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signature.toByteArray());
            String result = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            return result.replaceAll("\\p{C}", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        }
        return "";
    }

    public static UserResponseEntity getCurrentUser() {
        return entryPoint.getUser();
    }

    private static AppPreferenceStore createEntryPoint() {
        return UserSession.store;
    }

    public static String getDisplayName2() {
        if (!isLoggedIn() || entryPoint.getUser() == null) {
            return "";
        }
        return entryPoint.getUser().getDisplayName();
    }

    public static boolean isLoggedIn() {
        // Logged-in state is only whether the store holds a user object; no token or expiry is
        // looked at here.
        return entryPoint.getUser() != null;
    }

    public static String getUserId2() {
        if (!isLoggedIn() || entryPoint.getUser() == null) {
            return "";
        }
        String userId = entryPoint.getUser().getUserId();
        // A stored user with a null id still yields an empty string, never null.
        return userId != null ? userId : "";
    }

    public static String getPhysicalAvatar2() {
        // A missing avatar is reported as an empty string, the same as having no user.
        if (!isLoggedIn() || entryPoint.getUser() == null || entryPoint.getUser().getPhysicalAvatar() == null) {
            return "";
        }
        return entryPoint.getUser().getPhysicalAvatar();
    }

    public static String getProviderData2() {
        if (!isLoggedIn() || entryPoint.getUser() == null) {
            return "";
        }
        // Unlike the id, avatar and email getters, this returns the stored provider data as is, so
        // it can be null when a user is present.
        return entryPoint.getUser().getProviderData();
    }

    public static String getEmail2() {
        if (!isLoggedIn() || entryPoint.getUser() == null) {
            return "";
        }
        // TextUtils.isEmpty covers both null and "", so this getter never returns null.
        if (TextUtils.isEmpty(entryPoint.getUser().getEmail())) {
            return "";
        } else {
            return entryPoint.getUser().getEmail();
        }
    }

    public static void signOut() {
        entryPoint.clearUser();
    }

}
