package unnamed

/**
 * Only source has a default, "app". Callers must supply every other field.
 */
data class IeltsWritingAttemptRequest(
    @JsonName("clientSubmissionId") val clientSubmissionId: String,
    @JsonName("essays") val essays: Map<String, String>,
    @JsonName("timeUsedSec") val timeUsedSec: Int,
    @JsonName("timeUp") val timeUp: Boolean,
    @JsonName("source") val source: String = "app",
)
