/*
 * Gson model of one practice sentence: order, text, start and end times, blank word, offset and
 * options, each null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PracticeSentenceDto(
    @SerializedName("order") val order: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("startTime") val startTime: Long? = null,
    @SerializedName("endTime") val endTime: Long? = null,
    @SerializedName("blankWord") val blankWord: String? = null,
    @SerializedName("blankOffset") val blankOffset: Int? = null,
    @SerializedName("options") val options: List<String>? = null
)
