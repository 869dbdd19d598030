/*
 * A network data source whose methods each build a parameter map for one ApiService endpoint and
 * enqueue the call with this object as the callback, so results come back through
 * SingleDataSource. The api field must hold an ApiService before any of these methods run, and the
 * int-only constructor leaves it null. The ApiService-only constructor fixes kind at 19 and adds a
 * ShortDictBinder listener. onCleared acts only for kind 0. Several methods read the FCM token,
 * deep link or primary language from AppPreferences and the Android ID from App.instance.
 */
package unnamed;

import app.presenter.SingleDataSource;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.CachedTranslation;

import java.io.File;
import java.util.HashMap;

import com.onesignal.OneSignal;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

public final class UserApi extends SingleDataSource {

    public final int kind;

    /**
     * Typed as Object and cast at each use, so a value that isn't an ApiService throws
     * ClassCastException on the first request.
     */
    public Object api;

    public UserApi(final int kind) {
        super();
        this.kind = kind;
    }

    public UserApi(ApiService api, int kind) {
        super();
        this.kind = kind;
        this.api = api;
    }

    public UserApi(ApiService api) {
        super();
        this.kind = 19;
        this.api = api;
        // Registered in the constructor, before any request, so the binder sees every result.
        this.addDataListener(new ShortDictBinder(this, 19));
    }

    @Override
    public void onCleared() {
        switch (this.kind) {
            case 0:
                // Only kind 0 sends a device-removal request for this Android ID when cleared;
                // every other kind does nothing.
                String androidId = AppUtils8.getAndroidId(App.instance);
                ((ApiService) this.api).removeUserDevice(androidId).enqueue(this);
                return;
            default:
        }
    }

    public Call sendData(String data) {
        HashMap params = SdkHelpers.singletonMap("data", data);
        Call<ApiResponse7> call = ((ApiService) this.api).addSource(params);
        // The returned Call is already enqueued, and a Retrofit Call can be run only once, so
        // callers must not enqueue or execute it again.
        call.enqueue(this);
        return call;
    }

    public Call registerNotificationToken(String deviceToken, String notificationToken, String notificationUserId, String fcmToken) {
        HashMap params = SdkHelpers.pairMap("deviceToken", deviceToken, "notificationToken", notificationToken);
        params.put("notificationUserId", notificationUserId);
        // fcmToken is left out when null or empty, while notificationUserId is always put in, even
        // when null.
        boolean empty = (fcmToken == null || fcmToken.isEmpty());
        if (!empty) {
            params.put("fcmToken", fcmToken);
        }
        Call<ApiResponse7> call = ((ApiService) this.api).updateDeviceNotification(params);
        call.enqueue(this);
        return call;
    }

    public Call translateParagraph(String paragraph, boolean reverse) {
        String language = AppPreferences.getInstance().getPrimaryLanguage();
        String sourceLang = "en";
        // Example: with primary language "es", reverse false sends "en"→"es" and reverse true
        // sends "es"→"en".
        if (reverse) {
            sourceLang = language;
            language = "en";
        }
        HashMap params = SdkHelpers.pairMap("paragraph", paragraph, "targetLanguage", language);
        params.put("sourceLanguage", sourceLang);
        Call<CachedTranslation> call = ((ApiService) this.api).getTranslators(params);
        call.enqueue(this);
        return call;
    }

    public void updateOnboarding(SettingEntity setting) {
        ApiService api = (ApiService) this.api;
        HashMap<String, Object> params = new HashMap<>();
        // Null or empty strings and null or empty lists are left out of the map; appVersion is
        // always sent as "425".
        if (!TextUtils.isEmpty(setting.getLevel())) params.put("level", setting.getLevel());
        if (!TextUtils.isEmpty(setting.getGoal())) params.put("goal", setting.getGoal());
        if (!TextUtils.isEmpty(setting.getNativeLanguage())) params.put("nativeLanguage", setting.getNativeLanguage());
        if (setting.getTopics() != null && !setting.getTopics().isEmpty())
            params.put("topics",setting.getTopics());
        if (setting.getMasterTopics() != null && !setting.getMasterTopics().isEmpty())
            params.put("masterTopics", setting.getMasterTopics());
        if (!TextUtils.isEmpty(setting.getOnboardingGoal())) params.put("onboardingGoal",  setting.getOnboardingGoal());
        if (!TextUtils.isEmpty(setting.getOnboardingSub())) params.put("onboardingSub",  setting.getOnboardingSub());
        if (!TextUtils.isEmpty(setting.getLevelCefr())) params.put("levelCefr",  setting.getLevelCefr());
        params.put("appVersion", String.valueOf(425));
        api.updateUserSettings(params).enqueue(this);
    }

    public void registerTokens(final String s, final String s2, final String s3) {
        // The stored fcm_token defaults to "", which registerNotificationToken then leaves out.
        this.registerNotificationToken(s, s2, s3, ((SharedPreferences) AppPreferences.getInstance().prefs).getString("fcm_token", ""));
    }

    public void verifyPurchase(final String s, final String s2, final String s3, final String s4, final boolean b) {
        // deviceType is fixed at "ANDROID" and subscriptionPurchase is sent as "true" or "false";
        // oldPurchaseToken is added only when non-empty.
        final HashMap pairMap = SdkHelpers.pairMap("deviceType", "ANDROID", "signature", s);
        pairMap.put("purchaseData", s2);
        pairMap.put("purchaseToken", s3);
        pairMap.put("subscriptionPurchase", String.valueOf(b));
        if (!TextUtils.isEmpty(s4)) {
            pairMap.put("oldPurchaseToken", s4);
        }
        ((ApiService)this.api).updateUserFunctions(pairMap).enqueue(this);
    }

    public Call registerOneSignalPlayer(final String s) {
        final OneSignal.DeviceState player = OneSignal.Z();
        // OneSignal.Z() may return null, in which case the player id is sent as an empty string.
        final HashMap singletonMap = SdkHelpers.singletonMap("onesignalPlayerId", (player != null) ? player.b() : "");
        singletonMap.put("deviceId", AppUtils8.getAndroidId(App.instance));
        if (s != null && !s.isEmpty()) {
            singletonMap.put("fcmToken", s);
        }
        final Call<ApiResponse7> call = ((ApiService)this.api).updateUserNotification(singletonMap);
        call.enqueue(this);
        return call;
    }

    public void syncFcmToken() {
        // An empty stored token means fcmToken is left out of the request.
        this.registerOneSignalPlayer(((SharedPreferences) AppPreferences.getInstance().prefs).getString("fcm_token", ""));
    }

    public void updateProfile(String imagePath, String displayName) {
        int sdkInt = Build.VERSION.SDK_INT;
        // email is empty unless a user is logged in, present and has a non-empty email; the user
        // is read from the store up to three times.
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), UserSession.isLoggedIn() && UserSession.store.getUser() != null && !TextUtils.isEmpty(UserSession.store.getUser().getEmail()) ? UserSession.store.getUser().getEmail() : "");
        RequestBody provider = RequestBody.create(MediaType.parse("text/plain"), UserSession.isLoggedIn() && UserSession.store.getUser() != null ? UserSession.store.getUser().getProviderData() : "");
        RequestBody androidId = RequestBody.create(MediaType.parse("text/plain"), AppUtils8.getAndroidId(App.instance));
        RequestBody deepLink = RequestBody.create(MediaType.parse("text/plain"), ((SharedPreferences) AppPreferences.getInstance().prefs).getString("DeepLink", ""));
        RequestBody deviceName = RequestBody.create(MediaType.parse("text/plain"), Build.MANUFACTURER + "-" + Build.MODEL);
        RequestBody osInfo = RequestBody.create(MediaType.parse("text/plain"), ("Android, " + sdkInt));

        HashMap<String, RequestBody> params = new HashMap<>();
        RequestBody file;
        if (!TextUtils.isEmpty(imagePath)) {
            file = RequestBody.create(MediaType.parse("image/*"), new File(imagePath));
            // The key carries a filename directive so the multipart part is named pp.png; the part
            // is added only when imagePath is non-empty.
            params.put("avatarFile\"; filename=\"pp.png\" ", file);
        }

        params.put("email", email);
        if (!TextUtils.isEmpty(displayName)) {
            // displayName is sent only when non-empty, while every other part is always sent,
            // possibly as an empty string.
            params.put("displayName", RequestBody.create(MediaType.parse("text/plain"), displayName));
        }
        params.put("providerData", provider);
        params.put("deviceId", androidId);
        params.put("dynamicLink", deepLink);
        params.put("deviceName", deviceName);
        params.put("osInfo", osInfo);
        ((ApiService) this.api).updateUserInfo(params).enqueue(this);
    }
}
