/*
 * Gson model of a part-2 result with per-bullet coverage flags and labels, an off-topic flag and a
 * summary. Every field defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPart2ResultDto(
    @SerializedName("bulletsCovered") val bulletsCovered: List<Boolean>? = null,
    @SerializedName("bulletLabels") val bulletLabels: List<String>? = null,
    @SerializedName("offTopic") val offTopic: Boolean? = null,
    @SerializedName("summary") val summary: String? = null,
    @SerializedName("extendPromptUsed") val extendPromptUsed: Boolean? = null,
)
