package unnamed

sealed class TutorSessionState {
    object InProgress : TutorSessionState()
    object AttemptsExhausted : TutorSessionState()
    object SessionEnded : TutorSessionState()
    object SessionNotReady : TutorSessionState()
    data class Tutor(val failure: SpeechErrorState) : TutorSessionState()

    companion object {
        fun from(error: Throwable): TutorSessionState {
            // Only AiTutorHttpException codes map to session states; other errors, null codes and
            // unknown codes all become Tutor.
            return when ((error as? AiTutorHttpException)?.errorCode) {
                "ATTEMPTS_EXHAUSTED" -> AttemptsExhausted
                "ATTEMPT_IN_PROGRESS" -> InProgress
                "SESSION_NOT_READY" -> SessionNotReady
                "SESSION_ENDED" -> SessionEnded
                else -> Tutor(SpeechErrorState.from(error))
            }
        }
    }
}
