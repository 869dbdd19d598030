package unnamed

/**
 * Every field defaults to null, so an instance can be built from any subset of fields.
 */
data class IeltsSpeakingAnswerDto(
    @ivb("id") val id: String? = null,
    @ivb("turnId") val turnId: String? = null,
    @ivb("transcript") val transcript: String? = null,
    @ivb("durationSec") val durationSec: Double? = null,
    @ivb("typed") val typed: Boolean? = null,
    @ivb("audioUrl") val audioUrl: String? = null,
    @ivb("reaskReason") val reaskReason: String? = null,
    @ivb("unanswered") val unanswered: Boolean? = null,
)
