/*
 * Builds the Retrofit clients and the API interfaces created from them. Every API provider here
 * takes the unqualified Retrofit from provideRetrofit, so all of them share its base URL and
 * settings. The @Named("auth") Retrofit, which adds HeaderInterceptor and a new AnalyticsTracker,
 * reaches only injection points that ask for that qualifier. Each create() call returns a Retrofit
 * proxy implementation, and the @Singleton scope keeps one proxy per interface.
 */
package app.provider

import retrofit2.Retrofit
import app.network.ApiService
import api.RemoteApi
import unnamed.AuthApi
import api.CloudFunctionsApi
import unnamed.ContentApi
import api.LuckySpinApi
import app.network.PurchaseApi
import api.SettingApi
import unnamed.HeaderInterceptor
import net.ralmero.RetrofitBuilder
import analytics.AnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RepositoryScope {
    /**
     * Changing the base URL or the lenient flag here affects all eight API interfaces below,
     * because none of them uses the named client.
     */
    @Provides
    @Singleton
    fun provideRetrofit(builder: RetrofitBuilder): Retrofit =
        builder.baseUrl(com.evvotec.englisheveryday.ApiConfig.BASE_URL).lenient(true)
            .build()

    /**
     * The interceptors are passed in this order: HeaderInterceptor first, then a fresh
     * AnalyticsTracker built here.
     */
    @Provides
    @Singleton
    @Named("auth")
    fun provideAuthRetrofit(
        builder: RetrofitBuilder,
        interceptor: HeaderInterceptor
    ): Retrofit =
        builder.withInterceptors(interceptor, AnalyticsTracker()).build()

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideRemoteApi(retrofit: Retrofit): RemoteApi =
        retrofit.create(RemoteApi::class.java)

    @Provides
    @Singleton
    fun provideCloudFunctionsApi(retrofit: Retrofit): CloudFunctionsApi =
        retrofit.create(CloudFunctionsApi::class.java)

    @Provides
    @Singleton
    fun provideLuckySpinApi(retrofit: Retrofit): LuckySpinApi {
        return retrofit.create(LuckySpinApi::class.java)
    }

    @Provides
    @Singleton
    fun providePurchaseApi(retrofit: Retrofit): PurchaseApi {
        return retrofit.create(PurchaseApi::class.java)
    }

    @Provides
    @Singleton
    fun provideContentApi(retrofit: Retrofit): ContentApi =
        retrofit.create(ContentApi::class.java)

    @Provides
    @Singleton
    fun provideSettingApi(retrofit: Retrofit): SettingApi =
        retrofit.create(SettingApi::class.java)

}
