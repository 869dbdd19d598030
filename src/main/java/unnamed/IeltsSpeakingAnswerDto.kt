/*
 * Gson model of one speaking answer, linked to a turn by turnId. Every field is nullable and
 * defaults to null, so keys missing from the JSON stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingAnswerDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("turnId") val turnId: String? = null,
    @SerializedName("transcript") val transcript: String? = null,
    @SerializedName("durationSec") val durationSec: Double? = null,
    @SerializedName("typed") val typed: Boolean? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("reaskReason") val reaskReason: String? = null,
    @SerializedName("unanswered") val unanswered: Boolean? = null,
)
