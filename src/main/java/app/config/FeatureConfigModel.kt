/*
 * Holds a free limit, a per-ad reward and a daily-reset flag, which Gson reads from snake_case
 * JSON keys.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class FeatureConfigModel(
    @SerializedName("free_limit") val freeLimit: Int = 0,
    @SerializedName("reward_per_ad") val rewardPerAd: Int = 0,
    @SerializedName("daily_reset") val dailyReset: Boolean = false
)
