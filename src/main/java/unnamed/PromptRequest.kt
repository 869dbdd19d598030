package unnamed

/** A free talk prompt card to show: its kind, its line and translation, the audio, and whether the translation shows. */
data class PromptRequest(
    @JvmField val prompt: LeadType,
    @JvmField val text: String,
    @JvmField val translation: String?,
    @JvmField val audioUrl: String?,
    @JvmField val showTranslation: Boolean,
)
