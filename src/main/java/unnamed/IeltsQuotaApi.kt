package unnamed

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit service of binding 66, held by IeltsQuotaRepositoryImpl (binding 65), which ConnectivityCheck reaches through
 * SwitchSupplier2 kind 26. ResultMapperFunction names the endpoints "quota", "quota/consume" and "quota/ad-reward"; the
 * "v1/ielts/" prefix is the one the other IELTS services use (guess).
 */
interface IeltsQuotaApi {

    @GET("v1/ielts/quota")
    fun fetchUsage(): Single<IeltsQuotaResponse>

    @POST("v1/ielts/quota/consume")
    fun consumeQuota(@Body body: IeltsQuotaConsumeRequest): Single<IeltsQuotaResponse>

    @POST("v1/ielts/quota/ad-reward")
    fun claimReward(@Body body: IeltsAdRewardRequest): Single<IeltsQuotaResponse>

    companion object {
        /** The response's data; a failed code or a missing body throws IeltsQuotaException with the server's reason. */
        @JvmStatic
        fun requireBody(response: IeltsQuotaResponse, where: String): IeltsQuotaDataDto {
            val data = response.getData()
            if (response.isSuccess() && data != null) return data
            throw IeltsQuotaException(response.getCode(), where, data?.reason ?: "", data?.quota?.let(QuotaMapper::toDomain),
                data?.retryAfterMs, data?.errorCode, response.getMessage())
        }
    }
}
