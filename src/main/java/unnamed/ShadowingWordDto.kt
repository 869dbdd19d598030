/*
 * Gson-mapped result for one shadowed word: its text, score and severity, each nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShadowingWordDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("severity") val severity: String? = null
)
