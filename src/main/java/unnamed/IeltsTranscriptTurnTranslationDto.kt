package unnamed

/**
 * Both fields are nullable and default to null, so a missing key leaves its field null.
 */
data class IeltsTranscriptTurnTranslationDto(
    @field:JsonName("turnIndex") val turnIndex: Int? = null,
    @field:JsonName("text") val text: String? = null,
)
