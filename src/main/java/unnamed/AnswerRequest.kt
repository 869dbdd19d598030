package unnamed

// A speaking-exam answer for the session it belongs to.
data class AnswerRequest(val sessionId: String, val payload: AnswerPayload)
