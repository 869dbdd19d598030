package unnamed

/** One line of a shadowing script, in English with an optional translation and audio. */
data class ShadowingLine(
    val index: Int,
    val speaker: ShadowingSpeaker,
    val text: String,
    val translation: String?,
    val audioUrl: String?,
)
