package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The data of the speaking answer call (ApiResponse4): the session after the answer and the graded answer, or on a
 * refusal its reason, detail and whether the feature is locked. Wire names are the mapper's getter names (guess).
 */
data class ErrorPayload(
    @SerializedName("session") val session: IeltsSpeakingSessionDto? = null,
    @SerializedName("answer") val answer: IeltsSpeakingAnswerDto? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("detail") val detail: String? = null,
    @SerializedName("locked") val locked: Boolean? = null
)
