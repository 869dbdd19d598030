/*
 * Gson-mapped block: an optional heading over speaking segments, nested as a list of groups.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsBlockDto(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("items") val items: List<List<SpeakingSegmentDto>>? = null
)
