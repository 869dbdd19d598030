package unnamed

/**
 * The evaluation of a free talk turn as AssessmentParser reads it: whether grading is done, the
 * turn valid, the LLM and Azure parts' statuses, the verdict (null without one), its reason, whether
 * the turn was understood, the main error, the comment, the natural version, the scores and the
 * pronunciation of each word.
 */
data class FreeTalkEvaluation(
    val isDone: Boolean,
    val isValid: Boolean,
    val llmStatus: DeliveryStatus,
    val azureStatus: DeliveryStatus,
    val passed: Boolean?,
    val reason: FreeTalkReason,
    val understood: Boolean,
    val mainError: FreeTalkError?,
    val comment: String?,
    val naturalVersion: String?,
    val scores: FreeTalkScores?,
    val words: List<TutorPronWord>,
) {
    /** Grading has finished (status done), whatever the verdict. */
    val isComplete: Boolean get() = isDone
}
