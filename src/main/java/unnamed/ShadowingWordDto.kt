package unnamed

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class ShadowingWordDto(
    @ivb("text") val text: String? = null,
    @ivb("score") val score: Int? = null,
    @ivb("severity") val severity: String? = null
)
