package unnamed

/**
 * Every field is nullable and defaults to null, so a payload missing any key still parses. Readers
 * must handle null everywhere, including for tasks and feedback.
 */
internal data class IeltsWritingAttemptDto(
    @JsonName("id") val id: String? = null,
    @JsonName("testId") val testId: String? = null,
    @JsonName("status") val status: String? = null,
    @JsonName("source") val source: String? = null,
    @JsonName("timeUsedSec") val timeUsedSec: Int? = null,
    @JsonName("timeUp") val timeUp: Boolean? = null,
    @JsonName("createdAt") val createdAt: Long? = null,
    @JsonName("finishedAt") val finishedAt: Long? = null,
    @JsonName("band") val band: String? = null,
    @JsonName("rawScore") val rawScore: Double? = null,
    @JsonName("tasks") val tasks: List<IeltsWritingTaskResultDto>? = null,
    @JsonName("feedback") val feedback: IeltsWritingFeedbackDto? = null,
    @JsonName("errorMessage") val errorMessage: String? = null,
    @JsonName("reason") val reason: String? = null,
    @JsonName("reused") val reused: Boolean? = null,
    @JsonName("reusedFromCreatedAt") val reusedFromCreatedAt: Long? = null,
)
