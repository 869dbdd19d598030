package unnamed

/** One tutor line: its text with an optional phrase id, translation and audio address. */
data class GreetingMessage(
    val phraseId: String?,
    val text: String,
    val translation: String?,
    val audioUrl: String?,
)
