/*
 * Builds and caches Retrofit services for the app's web API, and the clients built here share one
 * OkHttp disk cache. getApi returns a lazily created service with 30-second timeouts, and
 * createApi builds a fresh one with a timeout the caller chooses. getGsonApi returns a service
 * whose responses the nested GsonConverterFactory rewrites into TranslatedText. Clients built by
 * getCache pass each request through addHeaders, which stamps identity, language, device and
 * signature headers before sending. Lazy fields are filled on first use and kept for the life of
 * the process.
 */
package com.evvotec.englisheveryday;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.entities.GoogleSuggestResponse;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.utils.common.NativeUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSession;

import app.analytics.AccountUtils;
import app.network.ApiService;
import app.network.UrlPostSuggestService;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AppSettings;
import okhttp3.logging.HttpLoggingInterceptor;
import suggest.TitleItem;
import util.CommonUtils;
import retrofit2.Retrofit;
import retrofit2.Converter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ApiFactory {

    /**
     * Created by getApi on the first call from the 30-second Retrofit, then reused.
     */
    private static ApiService appApi;
    /**
     * Holds the service most recently built by createApi; each call replaces it.
     */
    private static ApiService appApiWithTimeout;
    /**
     * Created by getGsonApi on the first call; its client has no shared cache, no header
     * interceptor and no custom timeout, so OkHttp's default timeouts apply.
     */
    private static UrlPostSuggestService gsonApi;
    // Static members that nothing in the tree references and that name classes no file declares: moved to ApiFactoryCases.

    private static Retrofit retrofit = null;
    /**
     * Replaced on every getRetrofitForCacheWithTimeout call, so it only ever holds the Retrofit
     * for the last timeout requested.
     */
    private static Retrofit retrofitWithTimeout = null;
    /**
     * The single disk cache handed to every client from getCache; it is created on the first
     * getSharedCache call.
     */
    private static Cache httpCache = null;

    /**
     * Adapter behind the Interceptor method reference. addHeaders declares IOException, and this
     * wrapper rethrows whatever it throws unchanged, so OkHttp still receives the original
     * exception type.
     */
    public static Response interceptWithHeaders(Interceptor.Chain chain) {
        try {
            return addHeaders(chain);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return acceptHost(hostname, session);
    }

    /**
     * The first call fixes the service for the life of the process; later createApi timeouts do
     * not affect it.
     */
    public static ApiService getApi() {
        if(appApi == null) {
            return appApi = getRetrofitForCache().create(ApiService.class);
        } else {
            return appApi;
        }
    }

    /**
     * Nothing is cached here: each call builds a new OkHttpClient and Retrofit with the given
     * connect and read timeout. For example, createApi(60) waits up to 60 seconds per phase, while
     * getApi stays at 30.
     */
    public static ApiService createApi(int numSeconds) {
        return appApiWithTimeout = getRetrofitForCacheWithTimeout(numSeconds).create(ApiService.class);
    }

    private static Retrofit getRetrofitForCacheWithTimeout(int timeoutSeconds) {
        // Uses the stock Gson converter, unlike getGsonApi, so response bodies are mapped to the
        // types ApiService declares.
        return retrofitWithTimeout = new Retrofit.Builder().client(getCache(timeoutSeconds).build())
                .baseUrl(ApiConfig.webBaseUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofitForCache() {
        // Built once with a 30-second timeout, and later calls return the same instance.
        if(null == retrofit) {
            retrofit = new Retrofit.Builder()
                    .client(getCache(30).build())
                    .baseUrl(ApiConfig.webBaseUrl)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static UrlPostSuggestService getGsonApi() {
        // A new builder is made on every call, but it is only used when gsonApi is still null.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if(gsonApi == null) {
            // The custom GsonConverterFactory turns every response of this service into
            // TranslatedText, whatever return type the method declares.
            return gsonApi = new Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl(ApiConfig.webBaseUrl)
                    .addConverterFactory(new GsonConverterFactory())
                    .build().create(UrlPostSuggestService.class);
        } else {
            return gsonApi;
        }
    }

    private static OkHttpClient.Builder getCache(int timeoutSeconds) {
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request after addHeaders has added its headers. HttpLoggingInterceptor logs nothing
        // unless a level other than its default NONE is set.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .cache(getSharedCache())
                .addInterceptor(ApiFactory::interceptWithHeaders)
                .addInterceptor(new HttpLoggingInterceptor());
        // The same value applies to connect and read; write and call timeouts keep OkHttp's
        // defaults.
        httpClient.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        httpClient.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        return httpClient;
    }

    public static synchronized Cache getSharedCache() {
        if (httpCache == null) {
            // 5 * 1024 * 1024 = 5,242,880 bytes (5 MiB) in the application cache directory. The
            // directory comes from FacebookSdk's application context, so building the first client
            // depends on that context being available.
            httpCache = new Cache(FacebookSdk.getApplicationContext().getCacheDir(), 5 * 1024 * 1024);
        }
        return httpCache;
    }

    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        String userId = AccountUtils.getUserId2();
        if (!TextUtils.isEmpty(userId)) {

            // Authorization carries the user id as is and is left out entirely when the id is null
            // or empty.
            builder.addHeader("Authorization", userId);
        }
        String nativeLanguage = "";

        // The user's native language is used when settings exist and it is non-empty; otherwise
        // the primary language is used, and the header is skipped if that is empty too. For
        // example, a native language of "" with primary "vi" sends nativeLanguage: vi.
        if (AppSettings.getInstance().getUserSetting() != null && !AppSettings.getInstance().getUserSetting().getNativeLanguage().isEmpty()) {
            nativeLanguage = AppSettings.getInstance().getUserSetting().getNativeLanguage();
        } else {
            nativeLanguage = AppSettings.getInstance().getPrimaryLanguage();
        }

        if (!TextUtils.isEmpty(nativeLanguage)) {
            builder.addHeader("nativeLanguage", nativeLanguage);
        }
        // Country is read from the SharedPreferences file named after the package; a missing key
        // gives null, and then no header is sent.
        String country = FacebookSdk.getApplicationContext().getSharedPreferences(FacebookSdk.getApplicationContext().getPackageName(), 0).getString("key_user_country", null);
        if (!TextUtils.isEmpty(country)) {
            builder.addHeader("Country", country);
        }
        // One timestamp feeds both the timestamp header and the signature input, so the two always
        // agree for a given request.
        long timeSign = System.currentTimeMillis();
        builder.addHeader("appId", "com.new4english.learnenglish");
        builder.addHeader("deviceId", CommonUtils.getAndroidId(App.getInstance()));
        builder.addHeader("deviceType", "Android");
        builder.addHeader("applicationVersion", String.valueOf(331));
        builder.addHeader("timestamp", String.valueOf(timeSign));
        builder.addHeader("Os", "Android, " + Build.VERSION.RELEASE);
        builder.addHeader("Device", Build.MANUFACTURER + " " + Build.MODEL);
        String fireBaseToken = App.getSessionValue();
        if (!TextUtils.isEmpty(fireBaseToken)) {
            builder.addHeader("FirebaseAppInstanceId", fireBaseToken);
        }
        // NativeUtils.secret receives the same timestamp string together with the value from
        // AccountUtils.getAppSignatureHash.
        builder.addHeader("signature", NativeUtils.secret(String.valueOf(timeSign), AccountUtils.getAppSignatureHash(FacebookSdk.getApplicationContext())));
        Request requestWithHeaders = builder.build();
        // Only the rebuilt request is forwarded, and the response comes straight from the rest of
        // the chain.
        return chain.proceed(requestWithHeaders);
    }

    private static boolean acceptHost(String hostname, SSLSession session) {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), because the
        // method never returns.
        throw (T) thrown;
    }

    public static class GsonConverterFactory extends Converter.Factory {
        /**
         * Static entry point called by GsonResponseConverter. Any exception from parse, including
         * an IOException while the body is read, escapes unchanged.
         */
        public static Object convert(ResponseBody body) {
            try {
                return parse(body);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static Object parse(ResponseBody body) throws IOException {
            // Reads the whole body into memory; an OkHttp body can be consumed only once, so
            // nothing else can read it afterwards.
            String json = body.string();
            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            // Malformed JSON makes JsonParser throw JsonSyntaxException, which propagates to the
            // Retrofit call.
            JsonElement element = JsonParser.parseString(json);
            return new TranslatedText(gson.toJson(element));
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Type and annotations are ignored, so every body of a service built with this factory
            // goes through GsonResponseConverter.
            return new GsonResponseConverter();
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static class HtmlConverterFactory extends Converter.Factory {
        /**
         * Static entry point for HtmlResponseConverter; exceptions from parse propagate unchanged.
         */
        public static Object convert(ResponseBody body) {
            try {
                return parse(body);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        private static Object parse(ResponseBody body) throws IOException {
            List<TitleItem> items = new ArrayList<>();
            // Every double-quoted value in the body becomes an item; the first one is dropped.
            Matcher matcher = Pattern.compile("\"(.+?)\"").matcher(body.string());
            // Non-greedy matching keeps quoted values separate: ["q",["a","b"]] yields q, a and b,
            // and the removal below leaves a and b. Html.fromHtml decodes entities, so &amp;
            // becomes &.
            while (matcher.find()) {
                TitleItem item = new TitleItem();
                item.setTitle(Html.fromHtml(matcher.group(1), Html.FROM_HTML_MODE_COMPACT).toString());
                items.add(item);
            }
            // The guard stops remove(0) from failing on a body with no quoted values; the result
            // is then an empty list.
            if (!items.isEmpty()) {
                items.remove(0);
            }
            return new GoogleSuggestResponse(items);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // As in GsonConverterFactory, the requested type is ignored, and every body becomes a
            // GoogleSuggestResponse.
            return new HtmlResponseConverter();
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


}
