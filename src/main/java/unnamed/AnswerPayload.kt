package unnamed

import java.io.File

// The multipart fields of one speaking-exam answer: the recording or the typed text, the final
// flag (sent as "final") and why the recording stopped.
data class AnswerPayload(
    val turnId: String,
    val clientAnswerId: String,
    val audio: File?,
    val text: String?,
    val final: Boolean?,
    val endReason: String?
)
