package unnamed

// Which turn of which speaking-exam session to poll for its result.
data class TurnPollRequest(val sessionId: String, val turnId: String)
