/*
 * An OkHttp interceptor that rebuilds every outgoing request with JSON content headers, an
 * optional session Authorization header, device and app identity headers, and a signature. The
 * request's encoded path selects extra headers: the app language for AI tutor and IELTS routes,
 * and an IELTS client version header. Values come from shared preferences, the AppPreferenceStore
 * passed in, AppPreferences, App statics and Build fields. The signature and the timestamp header
 * share one clock reading, so that reading is taken before any header is added.
 */
package unnamed;

import app.analytics.AccountUtils;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor2 implements Interceptor {
    public final Context context;
    public final AppPreferenceStore prefs;

    /**
     * @param context used to get share pref token.
     */
    public HeaderInterceptor2(Context context, AppPreferenceStore prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");

        this.context = context;
        this.prefs = prefs;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Gson gson = new Gson();
        Intrinsics.checkNotNullParameter(context, "mContext");
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String tokenJson = sharedPreferences.getString("token", null);
        if (tokenJson != null) {
            TokenModel token = gson.fromJson(tokenJson, TokenModel.class);
        }

        // Read once so the timestamp header and the signature input at the end carry the same
        // value.
        long timestamp = System.currentTimeMillis();

        // If asGuest flag exists in header -> do not add session token.
        boolean asGuest = chain.request().header("X-Mission-As-Guest") != null;

        // The guest marker is only an in-app signal; removing it keeps it off the wire, and its
        // earlier presence alone decides whether Authorization is skipped.
        Request requestOriginal = chain.request();
        Request.Builder builder = requestOriginal.newBuilder()
                .removeHeader("X-Mission-As-Guest")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json");

        if (!asGuest) {
            builder.addHeader("Authorization", UserSession.authorizationHeader());
        }

        builder.addHeader("appId", "YOUR_APP_ID");
        String deviceId = AppUtils8.getAndroidId(App.instance);
        Intrinsics.checkNotNullExpressionValue(deviceId, "getDeviceId(...)");
        builder.addHeader("deviceId", deviceId);

        String your = AppPreferences.getInstance().getNativeLanguage();
        if (!TextUtils.isEmpty(your)) {
            builder.addHeader("nativeLanguage", your);
        }

        // The encoded path is matched by prefix, case-sensitively, to pick the per-route headers
        // below.
        String rawPath = requestOriginal.url().encodedPath();
        Intrinsics.checkNotNullParameter(rawPath, "encodedPath");
        // Normalises the app locale into a BCP 47 tag: for example " pt_BR" is trimmed and
        // underscored to "pt-BR". A missing locale becomes "", which Locale.forLanguageTag parses
        // to the root locale whose tag is "und", so the header falls back to "en".
        if (StringsKt.startsWith(rawPath, "/v1/ai-tutor/", false)) {
            String locale = null;
            if (App.localeManager != null) {
                locale = App.localeManager.getLanguageCode();
            }
            if (locale != null) {
                locale = StringsKt.trim(locale).toString();
            }
            if (locale != null) {
                locale = StringsKt.replace(locale, '_', '-', false);
            }
            if (locale == null) {
                locale = "";
            }
            Locale loc = Locale.forLanguageTag(locale);
            String lang = loc.toLanguageTag();
            Intrinsics.checkNotNull(lang);
            if (lang.length() == 0 || lang.equals("und")) {
                lang = "en";
            }
            builder.addHeader("appLanguage", lang);
        } else if (StringsKt.startsWith(rawPath, "/v1/ielts/", false)) {
            // IELTS routes prefer the user's native language; a null or blank value falls back to
            // the app locale, then goes through the same trim, underscore and "und" handling as
            // the AI tutor branch.
            String locale = AppPreferences.getInstance().getNativeLanguage();

            String appLocale = null;
            if (App.localeManager != null) {
                appLocale = App.localeManager.getLanguageCode();
            }
            if (locale != null) {
                locale = StringsKt.trim(locale).toString();
                if (StringsKt.isBlank(locale)) {
                    locale = null;
                }
            }

            if (locale == null) {
                locale = appLocale;
            }

            if (locale != null) {
                locale = StringsKt.trim(locale).toString();
            }
            if (locale != null) {
                locale = StringsKt.replace(locale, '_', '-', false);
            }
            if (locale == null) {
                locale = "";
            }
            Locale loc = Locale.forLanguageTag(locale);
            String lang = loc.toLanguageTag();
            Intrinsics.checkNotNull(lang);
            if (lang.length() == 0 || lang.equals("und")) {
                lang = "en";
            }
            builder.addHeader("appLanguage", lang);
        }

        // Decides whether to send the IELTS client version header: every mini route and every
        // non-POST IELTS request gets it, while a POST to speaking-sessions gets it only when
        // PracticeEndpoints.isModeTwo() is true.
        boolean hasHeader = false;
        String method = requestOriginal.method();
        boolean speakingSessionsEnabled = PracticeEndpoints.isModeTwo();
        Intrinsics.checkNotNullParameter(rawPath, "encodedPath");
        Intrinsics.checkNotNullParameter(method, "method");
        if (StringsKt.startsWith(rawPath, "/v1/ielts/mini/", false)) {
            hasHeader = true;
        } else if (StringsKt.startsWith(rawPath, "/v1/ielts/", false)) {
            if (!method.equalsIgnoreCase("POST")) {
                hasHeader = true;
            } else if (StringsKt.endsWith(rawPath, "/speaking-sessions", false)) {
                hasHeader = speakingSessionsEnabled;
            } else {
                // Attempt endpoints are sent without the client version header.
                hasHeader = true;
                List<String> attemptPath = PracticeEndpoints.attemptPaths;
                if (attemptPath != null && !attemptPath.isEmpty()) {
                    // Any path suffix in the list removes the header; a null or empty list leaves
                    // it set for all other POSTs.
                    for (String p : attemptPath) {
                        if (StringsKt.endsWith(rawPath, p, false)) {
                            hasHeader = false;
                            break;
                        }
                    }
                }
            }
        }
        if (hasHeader) {
            builder.addHeader("ieltsClientVersion", "2");
        }

        // Country is sent only when one has been stored under this key.
        String country = prefs.preferences.getString("key_user_country", null);
        if (country != null) {
            builder.addHeader("Country", country);
        }

        // The timestamp here is the same reading that the signature below is computed from.
        builder.addHeader("deviceType", "Android")
                .addHeader("User-Agent", "android")
                .addHeader("applicationVersion", "425")
                .addHeader("timestamp", String.valueOf(timestamp))
                .addHeader("Os",
                        "Android, " + Build.VERSION.RELEASE)
                .addHeader("Device",
                        Build.MANUFACTURER + " " + Build.MODEL);

        // The instance id header is omitted until App.pendingLabel has been set.
        String firebaseToken = App.pendingLabel;
        if (firebaseToken != null) {
            builder.addHeader("FirebaseAppInstanceId",
                    firebaseToken);
        }

        // Signed request headers.
        String signature = NativeUtils.secret(
                String.valueOf(timestamp), AccountUtils.getAppSignatureHash(context));
        Intrinsics.checkNotNullExpressionValue(signature, "secret(...)");
        // Computed natively from the timestamp string and the app signature hash, so it matches
        // the timestamp header only when both come from the same reading.
        builder.addHeader("signature", signature);
        Request request = builder.build();
        // The rebuilt request replaces the original for the rest of the chain.
        return chain.proceed(request);
    }
}
