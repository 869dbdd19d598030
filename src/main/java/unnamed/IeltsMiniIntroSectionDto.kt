/*
 * Gson-mapped intro section whose JSON keys h and lines both default to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniIntroSectionDto(
    @SerializedName("h") val h: String? = null,
    @SerializedName("lines") val lines: List<String>? = null,
)
