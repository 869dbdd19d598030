/*
 * Carries the text and reason fields of a transcription response, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsTranscribeDto(
    @SerializedName("text") val text: String? = null,
    @SerializedName("reason") val reason: String? = null
)
