package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One part's criterion bands in a v2 speaking result (partBands, keyed by part number).
 */
data class PartBand(
    @SerializedName("fluency") val fluency: String? = null,
    @SerializedName("lexical") val lexical: String? = null,
    @SerializedName("grammar") val grammar: String? = null,
    @SerializedName("details") val details: Map<String, String>? = null,
)
