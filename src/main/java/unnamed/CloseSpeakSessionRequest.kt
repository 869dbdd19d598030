package unnamed

/**
 * Request to close a speaking session.
 *
 * @param status new session status, "COMPLETED" by default.
 */
data class CloseSpeakSessionRequest(
    @field:ivb("status")
    private val status: String = "COMPLETED",
)
