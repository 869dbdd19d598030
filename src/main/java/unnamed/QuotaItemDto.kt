package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One feature's IELTS quota as the server sends it (the quota API's items, a speaking session's
 * quota map); QuotaMapper.toDomain makes the IeltsQuotaItem. Every field may be absent.
 */
data class QuotaItemDto(
    @SerializedName("freeLimit") val freeLimit: Int? = null,
    @SerializedName("rewardPerAd") val rewardPerAd: Int? = null,
    @SerializedName("dailyReset") val dailyReset: Boolean? = null,
    @SerializedName("used") val used: Int? = null,
    @SerializedName("bonus") val bonus: Int? = null,
    @SerializedName("remaining") val remaining: Int? = null,
    @SerializedName("unlimited") val unlimited: Boolean? = null,
    @SerializedName("adAvailable") val adAvailable: Boolean? = null,
)
