package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeatureUsageApi {

    /**
     * All requested keys go in one query string, and the response is a generic envelope.
     */
    @GET("v1/feature-usage")
    fun getFeatureUsage(
        @Query("keys") keys: String
    ): ApiCall<DataEnvelope>

    @POST("v1/feature-usage/consume")
    fun consumeFeature(
        @Body body: FeatureUsageConsumeRequest
    ): ApiCall<DataEnvelope>

    /**
     * Returns the same envelope type as consume, so callers can share parsing.
     */
    @POST("v1/feature-usage/ad-reward")
    fun claimAdReward(
        @Body body: FeatureUsageAdRewardRequest
    ): ApiCall<DataEnvelope>
}
