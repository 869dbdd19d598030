/*
 * Gson model of a speaking note entry whose three JSON keys map to nullable strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingNoteDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("labelVi") val labelVi: String? = null,
    @SerializedName("placeholderVi") val placeholderVi: String? = null
)
