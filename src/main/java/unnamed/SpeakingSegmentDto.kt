package unnamed

import com.google.gson.annotations.SerializedName

/** One piece of a row, block or group body in the API's test: a text run or the number of a question's gap. */
data class SpeakingSegmentDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("gap") val gap: Int? = null,
)
