package unnamed

import java.io.File

// One answer of the speaking exam as it is sent: the turn, a client id, the recording or the typed
// text, the final flag, the recording's length and why the recording stopped.
data class AnswerSubmission(
    val turnId: String,
    val clientAnswerId: String,
    val audio: File?,
    val text: String?,
    val isFinal: Boolean?,
    val durationSec: Double,
    val endReason: String?
)
