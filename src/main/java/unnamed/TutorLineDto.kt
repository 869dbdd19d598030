package unnamed

/**
 * Every field is nullable and defaults to null when absent.
 */
data class TutorLineDto(
    @field:ivb("phraseId") val phraseId: String? = null,
    @field:ivb("text") val text: String? = null,
    @field:ivb("translation") val translation: String? = null,
    @field:ivb("audioUrl") val audioUrl: String? = null
)
