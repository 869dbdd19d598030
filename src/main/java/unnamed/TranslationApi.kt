/*
 * Declares Retrofit endpoints for one video's translations; videoId fills the path and each call
 * returns an RxJava Single of a BaseResponse, sent when subscribed.
 */
package unnamed

import api.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TranslationApi {

    /**
     * Saving answers with a result DTO, not the translations.
     */
    @POST("v2/videos/{videoId}/translations")
    fun postTranslations(
        @Path("videoId") videoId: String,
        @Body body: SaveVideoTranslationsRequest
    ): Single<BaseResponse<SaveVideoTranslationsResultDto>>

    /**
     * Unlike postTranslations, this answers with a VideoTranslationsDto.
     */
    @POST("v2/videos/{videoId}/translations/fallback")
    fun postTranslationsFallback(
        @Path("videoId") videoId: String,
        @Body body: FallbackVideoTranslationsRequest
    ): Single<BaseResponse<VideoTranslationsDto>>

    /**
     * lang is sent as a query parameter beside the path videoId.
     */
    @GET("v2/videos/{videoId}/translations")
    fun getTranslations(
        @Path("videoId") videoId: String,
        @Query("lang") lang: String
    ): Single<BaseResponse<VideoTranslationsDto>>
}
