/*
 * Carries one session history entry (skill, score band, correct out of total, duration, submission
 * time, status and refund flag) read by Gson from same-named JSON keys; each field is nullable, so
 * any missing key leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniHistoryItemDto(
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("skill") val skill: String? = null,
    @SerializedName("unitKey") val unitKey: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("band") val band: Double? = null,
    @SerializedName("correct") val correct: Int? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("durationMin") val durationMin: Int? = null,
    @SerializedName("submittedAt") val submittedAt: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("refunded") val refunded: Boolean? = null
)
