package unnamed

/**
 * Where the submission of an IELTS reading or listening attempt stands
 * (TestAttemptViewModel.submitState): not sent, in flight, failed, refused because the session
 * closed, done with the graded attempt, or (a mini run) done with the graded mini session.
 */
sealed class SubmitPhase

object SubmitIdle : SubmitPhase()

object SubmitInProgress : SubmitPhase()

object IeltsErrorEvent : SubmitPhase()

object IeltsSessionClosedEvent : SubmitPhase()

class SubmitState(val result: IeltsAttemptEntity) : SubmitPhase()
class PageResult(val session: IeltsMiniSession) : SubmitPhase()
