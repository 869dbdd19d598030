/*
 * Describes a speaking test result as it is read from JSON with Gson. Each constructor property
 * reads the key named in its @SerializedName annotation, so renaming a Kotlin property leaves the
 * JSON format unchanged, while editing an annotation string changes which key is read.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing from the JSON, or is
 * present as null, gives null rather than an error. Flags such as locked or endedEarly therefore
 * have three states and need explicit null handling. As a data class it gets value equality and
 * copy over all of these properties, including the nested lists and maps.
 */
data class IeltsSpeakingResultDto(
    @SerializedName("locked") val locked: Boolean? = null,
    @SerializedName("band") val band: String? = null,
    @SerializedName("rawScore") val rawScore: Double? = null,
    @SerializedName("criteria") val criteria: List<IeltsCriterionDto>? = null,
    @SerializedName("metrics") val metrics: IeltsSpeakingMetricsDto? = null,
    @SerializedName("transcript") val transcript: List<TranscriptLineDto>? = null,
    @SerializedName("compare") val compare: List<IeltsSpeakingCompareDto>? = null,
    @SerializedName("feedback") val feedback: IeltsWritingFeedbackDto? = null,
    @SerializedName("answeredCount") val answeredCount: Int? = null,
    @SerializedName("totalCount") val totalCount: Int? = null,
    @SerializedName("endedEarly") val endedEarly: Boolean? = null,
    @SerializedName("pronunciationMissing") val pronunciationMissing: Boolean? = null,
    @SerializedName("sampleTooShort") val sampleTooShort: Boolean? = null,
    @SerializedName("version") val version: Int? = null,
    @SerializedName("feedbackStatus") val feedbackStatus: String? = null,
    @SerializedName("overallStatus") val overallStatus: String? = null,
    @SerializedName("partsDone") val partsDone: List<Int>? = null,
    @SerializedName("missingParts") val missingParts: List<Int>? = null,
    @SerializedName("overallReliable") val overallReliable: Boolean? = null,
    @SerializedName("targetBand") val targetBand: String? = null,
    @SerializedName("partBands") val partBands: Map<String, PartBand>? = null,
    @SerializedName("partArrows") val partArrows: Map<String, Map<String, String>>? = null,
    @SerializedName("pronunciation") val pronunciation: IeltsSpeakingPronunciationDto? = null,
    @SerializedName("pronunciationPartial") val pronunciationPartial: Boolean? = null,
    @SerializedName("part2") val part2: IeltsSpeakingPart2ResultDto? = null,
    @SerializedName("priorities") val priorities: List<IeltsSpeakingPriorityDto>? = null,
    @SerializedName("nextSteps") val nextSteps: IeltsSpeakingNextStepsDto? = null,
)
