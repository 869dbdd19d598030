package unnamed

/**
 * Tutor settings.
 *
 * voice          — voice key
 * explainLang    — language code for explanations; null when not set
 * autoTranslate  — translation toggle
 * firstOpenDone  — first open already happened
 * plusTooltipSeen — tooltip has been shown
 * freetalkIntroSeen — free-talk intro already shown
 */
data class TutorSettings(
    val voice: String = "beatrice",
    val explainLang: String? = null,
    val autoTranslate: Boolean = true,
    val firstOpenDone: Boolean = false,
    val plusTooltipSeen: Boolean = false,
    val freetalkIntroSeen: Boolean = false,
)
