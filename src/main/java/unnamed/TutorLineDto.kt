/*
 * Gson-mapped line holding a phrase id, text, translation and audio URL, each nullable and
 * defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TutorLineDto(
    @field:SerializedName("phraseId") val phraseId: String? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("translation") val translation: String? = null,
    @field:SerializedName("audioUrl") val audioUrl: String? = null
)
