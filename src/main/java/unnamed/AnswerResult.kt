package unnamed

// The server's reply to a speaking exam answer (IeltsApi.submitAnswer): the answer as it was taken,
// when the reply has one, and the session after it (AnswerSubmitter kind 0).
data class AnswerResult(val answer: IeltsSpeakingAnswer?, val session: IeltsSpeakingSessionEntity)
