package unnamed

/**
 * Every field is nullable and defaults to null, so a payload missing any key still decodes.
 * Readers must therefore handle null everywhere, including counts, flags and the string-keyed
 * maps, which may be absent rather than empty.
 */
data class IeltsSpeakingSessionDto(
    @JsonName("id") val id: String? = null,
    @JsonName("testId") val testId: String? = null,
    @JsonName("status") val status: String? = null,
    @JsonName("stage") val stage: String? = null,
    @JsonName("part") val part: Int? = null,
    @JsonName("source") val source: String? = null,
    @JsonName("userName") val userName: String? = null,
    @JsonName("createdAt") val createdAt: Long? = null,
    @JsonName("finishedAt") val finishedAt: Long? = null,
    @JsonName("endedEarly") val endedEarly: Boolean? = null,
    @JsonName("answeredCount") val answeredCount: Int? = null,
    @JsonName("plannedCount") val plannedCount: Int? = null,
    @JsonName("rephraseLeft") val rephraseLeft: Map<String, Int>? = null,
    @JsonName("currentTurn") val currentTurn: UnitDto? = null,
    @JsonName("turns") val turns: List<UnitDto>? = null,
    @JsonName("result") val result: IeltsSpeakingResult? = null,
    @JsonName("errorMessage") val errorMessage: String? = null,
    @JsonName("reason") val reason: String? = null,
    @JsonName("engineVersion") val engineVersion: Int? = null,
    @JsonName("elapsedMs") val elapsedMs: Map<String, Long>? = null,
    @JsonName("paused") val paused: Boolean? = null,
    @JsonName("quota") val quota: Map<String, QuotaInfo>? = null,
    @JsonName("endReason") val endReason: String? = null,
    @JsonName("errorCode") val errorCode: String? = null,
    @JsonName("refunded") val refunded: Boolean? = null
)
