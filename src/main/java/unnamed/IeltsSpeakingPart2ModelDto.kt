/*
 * Gson-mapped Part 2 model data with optional secs text, paragraph strings and bold strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingPart2ModelDto(
    @SerializedName("secs") val secs: String? = null,
    @SerializedName("paragraphs") val paragraphs: List<String>? = null,
    @SerializedName("bold") val bold: List<String>? = null,
)
