/*
 * Gson model of one option, a key with its text; either may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsOptionDto(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("text") val text: String? = null
)
