package unnamed

/**
 * All fields are nullable and default to null, so a payload missing any key still parses. Callers
 * must treat null as absent, not as false, zero or empty. partBands and partArrows are keyed by
 * strings, while partsDone and missingParts hold Ints, so matching them needs a conversion.
 */
data class IeltsSpeakingResultDto(
    @JsonKey("locked") val locked: Boolean? = null,
    @JsonKey("band") val band: String? = null,
    @JsonKey("rawScore") val rawScore: Double? = null,
    @JsonKey("criteria") val criteria: List<IeltsCriterionDto>? = null,
    @JsonKey("metrics") val metrics: IeltsSpeakingMetricsDto? = null,
    @JsonKey("transcript") val transcript: List<TranscriptLine>? = null,
    @JsonKey("compare") val compare: List<IeltsSpeakingCompareDto>? = null,
    @JsonKey("feedback") val feedback: IeltsWritingFeedbackDto? = null,
    @JsonKey("answeredCount") val answeredCount: Int? = null,
    @JsonKey("totalCount") val totalCount: Int? = null,
    @JsonKey("endedEarly") val endedEarly: Boolean? = null,
    @JsonKey("pronunciationMissing") val pronunciationMissing: Boolean? = null,
    @JsonKey("sampleTooShort") val sampleTooShort: Boolean? = null,
    @JsonKey("version") val version: Int? = null,
    @JsonKey("feedbackStatus") val feedbackStatus: String? = null,
    @JsonKey("overallStatus") val overallStatus: String? = null,
    @JsonKey("partsDone") val partsDone: List<Int>? = null,
    @JsonKey("missingParts") val missingParts: List<Int>? = null,
    @JsonKey("overallReliable") val overallReliable: Boolean? = null,
    @JsonKey("targetBand") val targetBand: String? = null,
    @JsonKey("partBands") val partBands: Map<String, PartBand>? = null,
    @JsonKey("partArrows") val partArrows: Map<String, Map<String, String>>? = null,
    @JsonKey("pronunciation") val pronunciation: IeltsSpeakingPronunciationDto? = null,
    @JsonKey("pronunciationPartial") val pronunciationPartial: Boolean? = null,
    @JsonKey("part2") val part2: IeltsSpeakingPart2ResultDto? = null,
    @JsonKey("priorities") val priorities: List<IeltsSpeakingPriorityDto>? = null,
    @JsonKey("nextSteps") val nextSteps: IeltsSpeakingNextStepsDto? = null,
)
