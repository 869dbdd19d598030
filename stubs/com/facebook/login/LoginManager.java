// Stand-in for Facebook Login's LoginManager (facebook-common and facebook-login 17.0.0 are served, but their log-in
// runs in the Facebook app or on facebook.com, neither of which can be had here). A log-in starts the stand-in login
// screen (com.facebook.FacebookActivity) for its result, which comes back, as with the SDK, through the activity's
// CallbackManager: an access token for this install's Facebook account, handed to the callback. The token is not kept
// as the current one (AccessToken.getCurrentAccessToken stays null), since the Graph API that would use it can't be
// had either; so the app asks no profile and signs in at its backend with the token alone.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import java.util.Collection;
import java.util.Date;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (resultCode != Activity.RESULT_OK || data == null) {
                callback.onError(new FacebookException("Facebook log-in failed"));
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(FacebookActivity.TOKEN),
                        FacebookSdk.getApplicationId(), data.getStringExtra(FacebookActivity.USER_ID), null, null, null,
                        AccessTokenSource.WEB_VIEW, new Date(data.getLongExtra(FacebookActivity.EXPIRES, 0)), new Date(), null)));
            }
            return true;
        });
    }

    /** Nothing is kept as the current token, so there is nothing to forget. */
    public void logOut() {
    }
}
