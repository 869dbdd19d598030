package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Wire shape of one priority item. All fields are nullable so a partially
 * filled response still parses.
 */
data class IeltsSpeakingPriorityDto(
    @SerializedName("criterion") val criterion: String? = null,
    @SerializedName("part") val part: String? = null,
    @SerializedName("turnId") val turnId: String? = null,
    @SerializedName("quote") val quote: String? = null,
    @SerializedName("why") val why: String? = null,
    @SerializedName("improved") val improved: String? = null,
    @SerializedName("practice") val practice: String? = null,
    @SerializedName("check") val check: String? = null,
    @SerializedName("offsetMs") val offsetMs: Long? = null,
    @SerializedName("durationMs") val durationMs: Long? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
)
