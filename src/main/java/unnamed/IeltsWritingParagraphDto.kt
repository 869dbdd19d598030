/*
 * Gson-mapped feedback for one essay paragraph; every field, index included, is null when its JSON
 * key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingParagraphDto(
    @SerializedName("index") val index: Int? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("verdict") val verdict: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("suggestion") val suggestion: String? = null,
)
