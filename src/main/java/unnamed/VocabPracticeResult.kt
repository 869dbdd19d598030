/*
 * Carries a vocab practice outcome: pass flag, optional score fields, criteria, feedback messages
 * and audio URLs.
 */
package unnamed

data class VocabPracticeResult(
    val pass: Boolean,
    val correct: Boolean?,
    val correctOptionKey: String?,
    val scale: Int?,
    val score: Int?,
    val passScore: Int?,
    val criteria: List<VocabCriterion>,
    val blocker: String?,
    val explanation: GreetingMessage?,
    val suggestion: GreetingMessage?,
    val deferredAudioUrl: String?,
    val retryInputAudioUrl: String?,
) {
    /**
     * Requires both scale and score non-null; passScore is not checked.
     */
    val isScored: Boolean
        get() = scale != null && score != null
}
