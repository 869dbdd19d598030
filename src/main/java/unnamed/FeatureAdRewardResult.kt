/*
 * Holds the outcome of asking for an ad-based feature reward.
 */
package unnamed

data class FeatureAdRewardResult(
    val granted: Boolean,
    val reason: String?,
    val retryAfterMs: Long?,
    val usage: FeatureUsage?
)
