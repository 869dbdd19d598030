package unnamed

/**
 * Every section, quota and the engine version are nullable, so a payload missing any key still
 * deserializes.
 */
data class IeltsTestListDto(
    @JsonName("reading") val reading: List<IeltsTestSummaryDto>?,
    @JsonName("listening") val listening: List<IeltsTestSummaryDto>?,
    @JsonName("writing") val writing: List<IeltsWritingSummaryDto>?,
    @JsonName("writingQuota") val writingQuota: IeltsQuotaDto?,
    @JsonName("speaking") val speaking: List<SpeakingSummaryDto>?,
    @JsonName("speakingQuota") val speakingQuota: IeltsQuotaDto?,
    @JsonName("speakingEngineVersion") val speakingEngineVersion: Int?,
)
