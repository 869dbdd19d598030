/*
 * Gson model of one scoring criterion: key, name, band and comment, plus lists of strengths and
 * weaknesses. Every field is nullable, so any of them may be missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsCriterionDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("band") val band: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("strengths") val strengths: List<String>? = null,
    @SerializedName("weaknesses") val weaknesses: List<String>? = null
)
