package unnamed

/**
 * Where the submission of an IELTS reading or listening attempt stands
 * (TestAttemptViewModel.submitState): not sent, in flight, failed, refused because the session
 * closed, or done with the graded attempt.
 */
sealed class SubmitPhase

object SubmitIdle : SubmitPhase()

object SubmitInProgress : SubmitPhase()

object IeltsErrorEvent : SubmitPhase()

object IeltsSessionClosedEvent : SubmitPhase()

class SubmitState(val result: IeltsAttemptEntity) : SubmitPhase()
