package unnamed

/** One recorded attempt of a shadowing turn, as it is uploaded: its length, session, turn, file and attempt id. */
data class SpeakAttemptParams(
    val durationMs: Long,
    val sessionId: String,
    val turnId: String,
    val audioFilePath: String,
    val attemptId: String,
)
