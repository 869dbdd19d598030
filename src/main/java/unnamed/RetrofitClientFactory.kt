/*
 * Builds a Retrofit instance on an OkHttp client with 100-second connect, write and read timeouts,
 * optional full-body logging and caller-supplied interceptors, using RxJava3 call adapters and
 * Gson conversion. Callers set baseUrl, loggingEnabled and interceptors first; changes made after
 * buildRetrofit only affect later builds.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientFactory(val context: Context) {
    var baseUrl = com.evvotec.englisheveryday.ApiConfig.BASE_URL
    var loggingEnabled = false
    val interceptors = arrayListOf<Interceptor>()

    fun buildRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(100, TimeUnit.SECONDS)
            .writeTimeout(100, TimeUnit.SECONDS)
            .readTimeout(100, TimeUnit.SECONDS)

        if (loggingEnabled) {
            val logginInterceptor = HttpLoggingInterceptor()
            logginInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(logginInterceptor)
        }

        // These are added after the logging interceptor, so the logged request does not show
        // changes these interceptors make.
        interceptors.forEach { builder.addInterceptor(it) }

        val client = builder.build()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        retrofitBuilder.client(client)
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return retrofitBuilder.build()
    }
}
