package unnamed

/**
 * Both fields default to null; either may be absent.
 */
data class TutorReplyTo(
    @ivb("messageId") val messageId: String? = null,
    @ivb("option") val option: String? = null,
)
