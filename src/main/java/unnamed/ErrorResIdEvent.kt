package unnamed

// A speaking-exam error the screen shows by its reason ("audio_invalid", or the server's reason).
data class ErrorResIdEvent(val reason: String)
