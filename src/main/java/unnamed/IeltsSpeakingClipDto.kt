/*
 * A Gson-parsed speaking clip; every field is nullable and defaults to null, so absent keys still
 * parse.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingClipDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("prepared") val prepared: Boolean? = null,
)
