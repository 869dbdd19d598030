package unnamed

/** The feedback state of a free talk user turn: one of the [PendingEvaluation] states, or its evaluation. */
sealed interface EvaluationResult

/** A user turn whose feedback is not (yet) there, and why. */
enum class PendingEvaluation : EvaluationResult {
    NOT_STARTED, QUEUED, PENDING, GRADING, SKIPPED, FAILED, TIMED_OUT, UNAVAILABLE
}

/** A user turn that has been evaluated. */
data class EvaluatedFeedback(@JvmField val evaluation: FreeTalkEvaluation) : EvaluationResult
