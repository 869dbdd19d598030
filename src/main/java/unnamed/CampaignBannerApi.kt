/*
 * Declares the Retrofit endpoints for per-screen campaign popups and banners. Each call returns an
 * RxJava Single wrapping a BaseResponse, and the request is made only when that Single is
 * subscribed.
 */
package unnamed

import api.response.BaseResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignBannerApi {

    @GET("v2/user-campaigns")
    fun fetchCampaigns(
        @Query("screen") screen: String,
    ): Single<BaseResponse<CampaignPopupItem>>

    @POST("v2/user-campaigns/{id}/impression")
    fun recordImpression(
        @Path("id") campaignId: String,
    ): Single<BaseResponse<Any>>

    /**
     * The banner list payload is nullable, so callers must handle null.
     */
    @GET("v2/user-banners")
    fun fetchBanners(
        @Query("screen") screen: String,
    ): Single<BaseResponse<List<CampaignBannerItem>?>>
}
