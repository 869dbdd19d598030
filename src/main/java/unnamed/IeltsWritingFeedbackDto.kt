/*
 * Data holder for writing feedback: two optional string lists, null when the field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingFeedbackDto(
    @SerializedName("topStrengths") val topStrengths: List<String>? = null,
    @SerializedName("priorityImprovements") val priorityImprovements: List<String>? = null
)
