package unnamed

import android.content.Context
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class RetrofitClientFactory(val context: Context) {
    var baseUrl = com.evvotec.englisheveryday.ApiConfig.BASE_URL
    var loggingEnabled = false
    val interceptors = arrayListOf<Interceptor>()

    /**
     * Reads baseUrl, loggingEnabled and interceptors only when called, so later changes need
     * another build.
     */
    fun buildRetrofit(): eab {
        val builder = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)

        if (loggingEnabled) {
            val logginInterceptor = HttpLoggingInterceptor()
            logginInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logginInterceptor)
        }

        // These are added after the logger in list order, so the logger records requests before
        // these interceptors alter them.
        interceptors.forEach { builder.addInterceptor(it) }

        val client = builder.build()
        val retrofitBuilder = dab()
        retrofitBuilder.a(baseUrl)
        retrofitBuilder.d(client)
        retrofitBuilder.e.add(ContextHeaderInterceptor(context))
        retrofitBuilder.d.add(ab5(Gson()))
        return retrofitBuilder.c()
    }
}
