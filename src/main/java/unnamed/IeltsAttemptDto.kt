/*
 * Describes one IELTS test attempt as read from JSON: its score and band, timing, per-question
 * review, statistics by type and by section, attempt history, vocabulary, looked-up words and
 * feedback.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must handle absent keys; an absent list
 * such as questions or history stays null rather than empty, and band is kept as a String.
 */
data class IeltsAttemptDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("skill") val skill: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("correctCount") val correctCount: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("band") val band: String? = null,
    @SerializedName("timeUsedSec") val timeUsedSec: Int? = null,
    @SerializedName("timeUp") val timeUp: Boolean? = null,
    @SerializedName("counted") val counted: Boolean? = null,
    @SerializedName("finishedAt") val finishedAt: Long? = null,
    @SerializedName("questions") val questions: List<IeltsQuestionReviewDto>? = null,
    @SerializedName("byType") val byType: List<IeltsStat>? = null,
    @SerializedName("bySection") val bySection: List<IeltsStat>? = null,
    @SerializedName("history") val history: List<IeltsAttemptHistory>? = null,
    @SerializedName("vocab") val vocab: List<IeltsVocabDto>? = null,
    @SerializedName("lookedWords") val lookedWords: List<String>? = null,
    /** Thời lượng làm bài (phút). */
    @SerializedName("durationMin") val durationMin: Int? = null,
    @SerializedName("feedback") val feedback: IeltsFeedbackDto? = null
)
