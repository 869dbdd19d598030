/*
 * Builds the app's two Retrofit service proxies on first request and keeps them in static fields
 * for later calls. getApi sets up the shared retrofit with the shared HTTP cache,
 * HeaderInterceptor, 30-second connect and read timeouts and a Gson converter. getLegacyApi builds
 * a separate client with none of those settings and uses ConverterFactory(1) as its converter.
 * Both point at ApiConfig.BASE_URL.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClients {

    /**
     * Once non-null this is returned as is, so a value assigned here from outside skips the build
     * in getApi.
     */
    public static ApiService api;
    public static Retrofit retrofit;

    public static SearchApi legacyApi;

    public static ApiService getApi() {
        if (api != null) return api;
        // An existing retrofit, whether from an earlier call or assigned elsewhere, is reused
        // rather than rebuilt.
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();

            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                    .cache(com.evvotec.englisheveryday.ApiFactory.getSharedCache())
                    .addInterceptor(new HeaderInterceptor());

            okBuilder.connectTimeout(30, TimeUnit.SECONDS);
            okBuilder.readTimeout(30, TimeUnit.SECONDS);

            builder.client(okBuilder.build());
            builder.baseUrl(com.evvotec.englisheveryday.ApiConfig.BASE_URL);
            builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofit = builder.build();
        }
        api = retrofit.create(ApiService.class);
        return api;
    }

    public static SearchApi getLegacyApi() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (legacyApi == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(clientBuilder.build());
            builder.baseUrl(com.evvotec.englisheveryday.ApiConfig.BASE_URL);
            builder.addConverterFactory(new ConverterFactory(1));
            legacyApi = builder.build().create(SearchApi.class);
        }
        return legacyApi;
    }

}
