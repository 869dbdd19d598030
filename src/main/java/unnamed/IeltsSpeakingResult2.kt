package unnamed

import java.io.Serializable

// The result of an IELTS speaking session as SpeakingDtoMapper.toLegacyResult builds it; v2 holds
// the engine-2 block from version 2 on.
data class IeltsSpeakingResult2(
    val locked: Boolean,
    val band: String?,
    val rawScore: Double?,
    val criteria: List<IeltsCriterionEntity>,
    val metrics: IeltsSpeakingMetricsEntity,
    val transcript: List<IeltsSpeakingTranscriptItemEntity>,
    val compare: List<IeltsSpeakingCompareEntity>,
    val feedback: IeltsFeedback?,
    val answeredCount: Int,
    val totalCount: Int,
    val endedEarly: Boolean,
    val pronunciationMissing: Boolean,
    val sampleTooShort: Boolean,
    val v2: IeltsSpeakingResultV2Entity?
) : Serializable
