package unnamed

import com.google.gson.annotations.SerializedName

/** Request body for submitting an IELTS attempt. */
data class IeltsAttemptRequest(
    @SerializedName("answers") val answers: Map<Int, String>,
    @SerializedName("timeUsedSec") val timeUsedSec: Int,
    @SerializedName("timeUp") val timeUp: Boolean,
    @SerializedName("counted") val counted: Boolean,
    @SerializedName("clientAttemptId") val clientAttemptId: String?,
    @SerializedName("lookedWords") val lookedWords: List<String>? = null,
)
