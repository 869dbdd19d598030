package unnamed

/**
 * Both fields default to null; callers must handle either or both missing.
 */
data class IeltsTranscribeDto(
    @ivb("text") val text: String? = null,
    @ivb("reason") val reason: String? = null
)
