package unnamed

/**
 * Every field defaults to null, so a response missing any key still deserializes and each value
 * may be absent.
 */
data class IeltsMockAttemptDto(
    @field:JsonKey("id") val id: String? = null,
    @field:JsonKey("status") val status: String? = null,
    @field:JsonKey("nextSkill") val nextSkill: String? = null,
    @field:JsonKey("doneCount") val doneCount: Int? = null,
    @field:JsonKey("tests") val tests: Map<String, IeltsMockTestRefDto>? = null,
    @field:JsonKey("results") val results: List<IeltsMockResultDto>? = null,
    @field:JsonKey("overallBand") val overallBand: String? = null,
    @field:JsonKey("createdAt") val createdAt: Long? = null,
    @field:JsonKey("finishedAt") val finishedAt: Long? = null,
    @field:JsonKey("durationMin") val durationMin: Int? = null,
    @field:JsonKey("reason") val reason: String? = null
)
