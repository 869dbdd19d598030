/*
 * Holds one reviewed question from a test result, with each property bound by @SerializedName to
 * the JSON key of the same name for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor; Gson can then build the object and leave any key absent from the JSON at null.
 */
data class IeltsQuestionReviewDto(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("section") val section: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("typeLabel") val typeLabel: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("options") val options: List<IeltsOptionDto>? = null,
    @SerializedName("yourAnswer") val yourAnswer: String? = null,
    @SerializedName("correctAnswer") val correctAnswer: String? = null,
    @SerializedName("correctAnswerText") val correctAnswerText: String? = null,
    @SerializedName("correct") val correct: Boolean? = null,
    @SerializedName("explanation") val explanation: String? = null,
    @SerializedName("evidence") val evidence: String? = null,
    @SerializedName("trap") val trap: String? = null,
    @SerializedName("replayAtSec") val replayAtSec: Double? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("wordLimit") val wordLimit: Int? = null,
    @SerializedName("optionExplanations") val optionExplanations: Map<String, String>? = null,
    @SerializedName("trapKind") val trapKind: String?                    = null,
    @SerializedName("missingInfo") val missingInfo: String?                  = null
)
