package unnamed

/**
 * Bundles a step label and its text with one TutorPronAttempt.
 */
data class TutorPronSummaryStep(
    val step: String,
    val text: String,
    val attempt: TutorPronAttempt,
)
