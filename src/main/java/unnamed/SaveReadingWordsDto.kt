/*
 * Parses the result of saving reading words: how many were saved, used and remaining, the free
 * limit, and which words were skipped or not saved. Every field is nullable, so missing keys stay
 * null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SaveReadingWordsDto(
    @SerializedName("saved") val saved: Int? = null,
    @SerializedName("skipped") val skipped: List<String>? = null,
    @SerializedName("used") val used: Int? = null,
    @SerializedName("freeLimit") val freeLimit: Int? = null,
    @SerializedName("savedCount") val savedCount: Int? = null,
    @SerializedName("notSaved") val notSaved: List<String>? = null,
    @SerializedName("remaining") val remaining: Int? = null
)
