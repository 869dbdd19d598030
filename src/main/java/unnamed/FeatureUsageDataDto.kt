/*
 * Gson-mapped JSON response on feature usage, with each key named by its annotation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeatureUsageDataDto(
    @SerializedName("items") val items: Map<String, FeatureUsageItemDto>? = null,
    @SerializedName("allowed") val allowed: Boolean? = null,
    @SerializedName("usage") val usage: FeatureUsageItemDto? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("retryAfterMs") val retryAfterMs: Long? = null
)
