/*
 * Holds one cell's speaking segments and a flag marking it as an example.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsCellDto(
    @SerializedName("segments") val segments: List<SpeakingSegmentDto>? = null,
    @SerializedName("example") val example: Boolean? = null
)
