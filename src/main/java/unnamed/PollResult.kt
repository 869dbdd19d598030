package unnamed

/**
 * Where the grading of a writing attempt stands while the grading screen polls for it: in
 * progress, timed out, failed, an error, or done with the graded attempt.
 */
sealed class PollResult {
    companion object {
        /** A poll that starts (again) shows grading in progress. */
        @JvmField
        val INITIAL: PollResult = GradingInProgress
    }
}

object GradingInProgress : PollResult()

object GradingTimeout : PollResult()

object GradingFailed : PollResult()

object GradingError : PollResult()

class GradingDone(@JvmField val value: IeltsWritingAttemptEntity) : PollResult()
