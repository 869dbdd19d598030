package unnamed

import api.response.BaseResponse
import io.reactivex.rxjava3.core.Single

interface CampaignBannerApi {

    @pz4("v2/user-campaigns")
    fun fetchCampaigns(
        @pla("screen") screen: String,
    ): Single<BaseResponse<CampaignPopupItem>>

    @ys9("v2/user-campaigns/{id}/impression")
    fun recordImpression(
        @yw9("id") campaignId: String,
    ): Single<BaseResponse<Any>>

    /**
     * Unlike fetchCampaigns, this payload is a nullable list, so callers handle null as well as
     * empty.
     */
    @pz4("v2/user-banners")
    fun fetchBanners(
        @pla("screen") screen: String,
    ): Single<BaseResponse<List<CampaignBannerItem>?>>
}
