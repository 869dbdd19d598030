package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The data of an IELTS mini session call (ApiResponse2), as ResponseMapper2.mapDetails reads it: the session, its
 * attempts, its reading/listening attempt parts (questions, type stats, feedback) and vocab, or on a refusal the
 * detail. Wire names as the unit's (IeltsMiniUnitDto), the attempt's (IeltsMiniAttemptDto) and the full attempt's
 * (IeltsAttemptDto) DTOs name the same data (guess); every field defaults to null.
 */
data class IeltsMiniSessionDto(
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("skill") val skill: String? = null,
    @SerializedName("unitKey") val unitKey: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("unitIndex") val unitIndex: Int? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("bandRangeText") val bandRangeText: String? = null,
    @SerializedName("refId") val refId: String? = null,
    @SerializedName("band") val band: Double? = null,
    @SerializedName("correct") val correct: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("durationMin") val durationMin: Int? = null,
    @SerializedName("startedAt") val startedAt: Long? = null,
    @SerializedName("submittedAt") val submittedAt: Long? = null,
    @SerializedName("lookedWords") val lookedWords: List<String>? = null,
    @SerializedName("history") val history: List<IeltsMiniAttemptDto>? = null,
    @SerializedName("questions") val questions: List<IeltsQuestionReviewDto>? = null,
    @SerializedName("byType") val byType: List<IeltsStat>? = null,
    @SerializedName("feedback") val feedback: IeltsFeedbackDto? = null,
    @SerializedName("vocab") val vocab: List<IeltsVocabDto>? = null,
    @SerializedName("suggestedPhrases") val suggestedPhrases: List<IeltsVocabDto>? = null,
    @SerializedName("refunded") val refunded: Boolean? = null
)
