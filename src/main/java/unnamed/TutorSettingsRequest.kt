package unnamed

/**
 * Every setting is nullable and defaults to null when not supplied.
 */
data class TutorSettingsRequest(
    @ivb("voice") private val voice: String? = null,
    @ivb("explainLang") private val explainLang: String? = null,
    @ivb("autoTranslate") private val autoTranslate: Boolean? = null
)
