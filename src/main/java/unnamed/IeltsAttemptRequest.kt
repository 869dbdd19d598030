package unnamed

/** Request body for submitting an IELTS attempt. */
data class IeltsAttemptRequest(
    @ivb("answers") val answers: Map<String, String>,
    @ivb("timeUsedSec") val timeUsedSec: Int,
    @ivb("timeUp") val timeUp: Boolean,
    @ivb("counted") val counted: Boolean,
    @ivb("clientAttemptId") val clientAttemptId: String?,
    @ivb("lookedWords") val lookedWords: List<String>?,
)
