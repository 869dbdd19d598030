/*
 * Gson-mapped question record keyed by the JSON names in the annotations, each field nullable with
 * a null default, with options held as a list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsQuestionDto(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("section") val section: Int? = null,
    @SerializedName("group") val group: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("typeLabel") val typeLabel: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("options") val options: List<IeltsOptionDto>? = null
)
