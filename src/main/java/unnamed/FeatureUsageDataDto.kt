package unnamed

/**
 * Every field defaults to null, so payloads missing any key still construct.
 */
data class FeatureUsageDataDto(
    @ivb("items") val items: Map<String, FeatureUsageItemDto>? = null,
    @ivb("allowed") val allowed: Boolean? = null,
    @ivb("usage") val usage: FeatureUsageItemDto? = null,
    @ivb("reason") val reason: String? = null,
    @ivb("status") val status: String? = null,
    @ivb("retryAfterMs") val retryAfterMs: Long? = null
)
