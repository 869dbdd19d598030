/*
 * Holds one shadowing session: its script lines, key vocabulary and per-line progress, plus
 * optional setup fields.
 */
package unnamed

data class ShadowingSession(
    val sessionId: String,
    val status: ShadowingStatus,
    val ended: Boolean,
    val source: String,
    val title: String,
    val characterRole: String?,
    val userRole: String?,
    val tutorVoice: String?,
    val translationLang: String?,
    val level: String?,
    val topic: String?,
    val lines: List<ShadowingLine>,
    val keyVocab: List<ShadowingKeyVocab>,
    val progress: List<ShadowingLineProgress>
) {
    /**
     * Recomputed on each access; keeps only USER lines, in their original order.
     */
    val userLines: List<ShadowingLine>
        get() = lines.filter { it.speaker == ShadowingSpeaker.USER }

    /**
     * Exact, case-sensitive match; "Custom" yields false.
     */
    val isCustom: Boolean get() = source == "custom"
}
