/*
 * Holds one feature's quota settings read by Gson from snake_case keys; absent keys keep the
 * defaults 0, false or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeatureConfigModel(
    @SerializedName("free_limit") val freeLimit: Int = 0,
    @SerializedName("reward_per_ad") val rewardPerAd: Int = 0,
    @SerializedName("daily_reset") val dailyReset: Boolean = false,
    @SerializedName("required_tier") val requiredTier: String? = null,
    @SerializedName("lifetime_limit") val lifetimeLimit: Int? = null
)
