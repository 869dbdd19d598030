/*
 * Holds a feature's used and remaining counts, an unlimited flag, ad availability and an optional
 * reason string.
 */
package unnamed

data class FeatureUsage(
    val used: Int,
    val remaining: Int,
    val unlimited: Boolean,
    val adAvailable: Boolean,
    val reason: String?,
) {
    companion object {
        const val REASON_PRO_REQUIRED = "pro_required"
        const val REASON_QUOTA_EXCEEDED = "quota_exceeded"
    }
}
