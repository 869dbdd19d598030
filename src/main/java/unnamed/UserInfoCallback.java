/*
 * Handles a user-info reply: parses the first argument, a JSONObject, with Gson into a UserWrapper
 * and reports the outcome through the InviteManager's callback. On success it marks the manager
 * authenticated, stores and reports the display name, and saves a non-empty name to AppSettings.
 * Codes 10, 12 and 13 schedule a ConnectTask2 on the manager's connection when one exists; every
 * other failure ends in onError.
 */
package unnamed;

import events.MessageEvent;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.WordGame;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public final class UserInfoCallback implements EventListener3 {
    public final InviteManager presenter;

    public UserInfoCallback(InviteManager inviteManager) {
        this.presenter = inviteManager;
    }

    @Override // unnamed.EventListener3
    public final void call(Object... args) {
        InviteManager inviteManager = this.presenter;
        // A missing or empty argument list, or a null first argument, reports an error with an
        // empty message instead of throwing.
        if (args == null || args.length == 0 || args[0] == null) {
            inviteManager.callback.onError(new StringFlag("", false));
        } else {
            JSONObject response = (JSONObject) args[0];
            response.toString();
            UserWrapper userWrapper = new Gson().fromJson(response.toString(), UserWrapper.class);
            int code = userWrapper.getCode();
            // Success needs both the success flag and non-null user info; a success flag without
            // user info falls through to the code checks below.
            if (userWrapper.isSuccess() && userWrapper.getUserInfo() != null) {
                inviteManager.authenticated = true;
                String displayName = userWrapper.getUserInfo().getDisplayName();
                inviteManager.displayName = displayName;
                inviteManager.callback.onDisplayName(displayName);
                if (!TextUtils.isEmpty(inviteManager.displayName)) {
                    AppSettings.getInstance().setCurrentDisplayName(inviteManager.displayName);
                }
            } else if (code == 10) {
                GameConnection connection = inviteManager.connection;
                if (connection != null) {
                    BackgroundTaskRunner.runSafely(new ConnectTask2(connection, 1));
                }
                String message = response.optString("message", "Too many concurrent devices");
                EventBus.getDefault().post(new MessageEvent(message));
            } else if (code == 12 || code == 13) {
                // Codes 12 and 13 clear the updated-info mark before reporting the error message
                // for that code.
                AppSettings.getInstance().setUpdatedInfoGameMarked(false);
                GameConnection connection = inviteManager.connection;
                if (connection != null) {
                    BackgroundTaskRunner.runSafely(new ConnectTask2(connection, 1));
                }
                inviteManager.callback.onError(new StringFlag(WordGame.getMessageError(code), false));
            } else if (userWrapper.isAuthenFail()) {
                inviteManager.callback.onError(new StringFlag(App.instance.getString(R.string.game_msg_authen_failed), false));
            } else if (userWrapper.isFail()) {
                inviteManager.callback.onError(new StringFlag(App.instance.getString(R.string.game_msg_authen_failed), false));
            } else if (userWrapper.isUnSupportedVer()) {
                inviteManager.callback.onError(new UnsupportedVersionError("isUnSupportedVer", false));
            } else {
                inviteManager.callback.onError(new StringFlag(App.instance.getString(R.string.game_msg_authen_failed), false));
            }
        }
    }
}
