/*
 * Registers a push token with the backend. Null or empty tokens are ignored. A valid token is
 * first saved to preferences, then the OneSignal device state is read. Finally, one or two
 * registration calls are made through UserApi.
 */
package unnamed;

import android.content.SharedPreferences;

import com.evvotec.englisheveryday.App;
import com.onesignal.OneSignal;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenUploader {
    public final ApiService dataSource;

    public FcmTokenUploader(ApiService dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    public final void uploadToken(String token) {
        if (token == null || token.length() == 0) {
            return;
        }
        AppPreferences preferences = AppPreferences.getInstance();
        ((SharedPreferences.Editor) preferences.editor).putString("fcm_token", token).commit();
        OneSignal.DeviceState ids = OneSignal.Z();
        String pushToken = "";
        String playerId;
        // A missing device state or player id becomes an empty string, so the registration call
        // never receives null.
        if (ids == null || (playerId = ids.b()) == null) {
            playerId = "";
        }
        if (ids != null) {
            String idsPushToken = ids.a();
            if (idsPushToken != null) {
                pushToken = idsPushToken;
            }
        }
        String deviceId = AppUtils8.getAndroidId(App.instance);

        boolean loggedIn = UserSession.isLoggedIn();
        ApiService apiService = this.dataSource;
        // Only logged-in users link the token to their player record; every valid token still
        // reaches registerNotificationToken.
        if (loggedIn) {
            new UserApi(apiService).registerOneSignalPlayer(token);
        }

        new UserApi(apiService, 3).registerNotificationToken(deviceId, pushToken, playerId, token);
    }
}
