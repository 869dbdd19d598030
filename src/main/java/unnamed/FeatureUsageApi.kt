/*
 * Retrofit calls to read, consume and ad-reward-credit feature usage, each emitting one
 * DataEnvelope through an RxJava Single.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeatureUsageApi {

    /**
     * All requested keys travel as one query value, which Retrofit URL-encodes.
     */
    @GET("v1/feature-usage")
    fun fetchUsage(
        @Query("keys") keys: String
    ): Single<DataEnvelope>

    @POST("v1/feature-usage/consume")
    fun recordUsage(
        @Body body: FeatureUsageConsumeRequest
    ): Single<DataEnvelope>

    @POST("v1/feature-usage/ad-reward")
    fun claimRewardUsage(
        @Body body: FeatureUsageAdRewardRequest
    ): Single<DataEnvelope>
}
