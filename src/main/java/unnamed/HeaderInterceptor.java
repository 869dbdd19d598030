/*
 * Rebuilds every outgoing OkHttp request with extra headers and passes it down the chain.
 * Authorization, native language, country and Firebase instance id are added only when non-empty;
 * the app, device, OS, version and timestamp headers are always set. The signature header comes
 * from NativeUtils.secret, fed the timestamp and the app signature hash.
 */
package unnamed;

import com.facebook.FacebookSdk;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.analytics.AccountUtils;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside.
        Request.Builder requestBuilder = original.newBuilder();

        // TextUtils.isEmpty treats null and the empty string alike, so a missing token adds no
        // header.
        if (!TextUtils.isEmpty(UserSession.getAuthToken())) {
            requestBuilder.addHeader("Authorization", UserSession.getAuthToken());
        }

        String nativeLanguage = "";
        // The user setting's native language wins; a null setting or an empty language falls back
        // to the stored primary language.
        if (AppPreferences.getInstance().getUserSetting() != null && !AppPreferences.getInstance().getUserSetting().getNativeLanguage().isEmpty()) {
            nativeLanguage = AppPreferences.getInstance().getUserSetting().getNativeLanguage();
        } else {
            nativeLanguage = AppPreferences.getInstance().getPrimaryLanguage();
        }

        if (!TextUtils.isEmpty(nativeLanguage)) {
            requestBuilder.addHeader("nativeLanguage", nativeLanguage);
        }

        Context context = FacebookSdk.getApplicationContext();
        // Country is read from the shared preferences file named after the package, opened in
        // private mode 0; null or empty adds nothing.
        String userCountry = context.getSharedPreferences(context.getPackageName(), 0).getString("key_user_country", null);
        if (!TextUtils.isEmpty(userCountry)) {
            requestBuilder.addHeader("Country", userCountry);
        }

        // Taken once, so the timestamp header and the signature input carry the same milliseconds.
        long timestamp = System.currentTimeMillis();
        requestBuilder.addHeader("appId", "YOUR_APP_ID");
        String deviceId = AppUtils8.getAndroidId(App.instance);
        requestBuilder.addHeader("deviceId", deviceId);
        requestBuilder.addHeader("deviceType", "Android");
        requestBuilder.addHeader("User-Agent", "android");
        requestBuilder.addHeader("applicationVersion", String.valueOf(425));
        requestBuilder.addHeader("timestamp", String.valueOf(timestamp));

        String os = "Android, " + Build.VERSION.RELEASE;
        String device = Build.MANUFACTURER + " " + Build.MODEL;
        requestBuilder.addHeader("Os", os);
        requestBuilder.addHeader("Device", device);

        String firebaseAppInstanceId = App.pendingLabel;
        if (!TextUtils.isEmpty(firebaseAppInstanceId)) {
            requestBuilder.addHeader("FirebaseAppInstanceId", firebaseAppInstanceId);
        }

        String android_key = AccountUtils.getAppSignatureHash(FacebookSdk.getApplicationContext());
        String signature = NativeUtils.secret(String.valueOf(timestamp), android_key);
        requestBuilder.addHeader("signature", signature);
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
