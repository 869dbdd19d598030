/*
 * Holds one feature's usage quota as read from JSON: its limits, usage counts, ad rewards and
 * availability flags.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null rather
 * than becoming zero or false.
 */
data class FeatureUsageItemDto(
    @SerializedName("freeLimit") val freeLimit: Int? = null,
    @SerializedName("rewardPerAd") val rewardPerAd: Int? = null,
    @SerializedName("dailyReset") val dailyReset: Boolean? = null,
    @SerializedName("maxAdsPerDay") val maxAdsPerDay: Int? = null,
    @SerializedName("used") val used: Int? = null,
    @SerializedName("bonus") val bonus: Int? = null,
    @SerializedName("remaining") val remaining: Int? = null,
    @SerializedName("unlimited") val unlimited: Boolean? = null,
    @SerializedName("adAvailable") val adAvailable: Boolean? = null,
    @SerializedName("lifetimeLimit") val lifetimeLimit: Int? = null,
    @SerializedName("reason") val reason: String? = null
)
