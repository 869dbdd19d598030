/*
 * Gson-mapped paragraph whose label and text stay null when the JSON omits them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsParagraphDto(
    @SerializedName("label") val label: String? = null,
    @SerializedName("text") val text: String? = null,
) {
}
