package unnamed

/** A text shown on the shadowing screen, with its translation, whether that shows, and its audio. */
data class ShadowingText(
    val text: String,
    val translation: String? = null,
    val showTranslation: Boolean = false,
    val translatable: Boolean = false,
    val audio: TutorAudio? = null,
)
