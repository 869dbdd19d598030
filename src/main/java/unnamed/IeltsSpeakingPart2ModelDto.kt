package unnamed

/**
 * secs is a String here, unlike the Int second counts in the cue card.
 */
data class IeltsSpeakingPart2ModelDto(
    @ivb("secs") val secs: String? = null,
    @ivb("paragraphs") val paragraphs: List<String>? = null,
    @ivb("bold") val bold: List<String>? = null,
)
