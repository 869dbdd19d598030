package unnamed

import com.evvotec.englisheveryday.data_refactor.remote.response.BaseResponse

interface CampaignBannerApi {

    @pz4("v2/user-campaigns")
    fun fetchCampaigns(
        @pla("screen") screen: String,
    ): gac<BaseResponse<CampaignPopupItem>>

    @ys9("v2/user-campaigns/{id}/impression")
    fun recordImpression(
        @yw9("id") campaignId: String,
    ): gac<BaseResponse<Any>>

    /**
     * Unlike fetchCampaigns, this payload is a nullable list, so callers handle null as well as
     * empty.
     */
    @pz4("v2/user-banners")
    fun fetchBanners(
        @pla("screen") screen: String,
    ): gac<BaseResponse<List<CampaignBannerItem>?>>
}
