package unnamed

/**
 * A free-talk hint: [english] is always set; [translation] may be missing.
 */
data class FreeTalkHint(
    val english: String,
    val translation: String?,
)
