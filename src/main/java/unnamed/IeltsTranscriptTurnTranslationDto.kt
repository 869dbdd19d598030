/*
 * Gson-mapped translated text for one transcript turn; both fields are nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsTranscriptTurnTranslationDto(
    @field:SerializedName("turnIndex") val turnIndex: Int? = null,
    @field:SerializedName("text") val text: String? = null,
)
