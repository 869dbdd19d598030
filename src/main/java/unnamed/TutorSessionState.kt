package unnamed

sealed class TutorSessionState {
    object InProgress : TutorSessionState()
    object AttemptsExhausted : TutorSessionState()
    object SessionEnded : TutorSessionState()
    object SessionNotReady : TutorSessionState()
    data class Failure(val failure: SessionFailure) : TutorSessionState()

    companion object {
        fun from(error: Throwable): TutorSessionState {
            // Only AiTutorHttpException codes map to session states; other errors, null codes and
            // unknown codes all become Failure.
            return when ((error as? AiTutorHttpException)?.errorCode) {
                "ATTEMPTS_EXHAUSTED" -> AttemptsExhausted
                "ATTEMPT_IN_PROGRESS" -> InProgress
                "SESSION_NOT_READY" -> SessionNotReady
                "SESSION_ENDED" -> SessionEnded
                else -> Failure(SessionFailure.from(error))
            }
        }
    }
}
