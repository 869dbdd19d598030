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

import interceptors.LoggingInterceptor;
import location.CountryResolver;
import app.network.ApiService;
import app.network.UrlPostSuggestService;
import network.HtmlApiService;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AppSettings;
import storage.SessionManager2;
import suggest.TitleItem;
import util.DeviceUtils;
import retrofit2.Retrofit;
import retrofit2.Converter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/** Static members of {@link ApiFactory} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ApiFactoryCases
{
    private static HtmlApiService htmlApi;

    public static HtmlApiService getHtmlApi() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if(htmlApi == null) {
            htmlApi = new Retrofit.Builder()
                    .client(httpClient.build())
                    .baseUrl(ApiConfig.webBaseUrl)
                    .addConverterFactory(new HtmlConverterFactory())
                    .build().create(HtmlApiService.class);
        }
        return htmlApi;
    }
}
