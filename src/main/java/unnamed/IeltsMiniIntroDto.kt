/*
 * Gson-mapped container for chips, sections and tips; every list is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniIntroDto(
    @SerializedName("chips") val chips: List<String>? = null,
    @SerializedName("sections") val sections: List<IeltsMiniIntroSectionDto>? = null,
    @SerializedName("tips") val tips: List<String>? = null
)
