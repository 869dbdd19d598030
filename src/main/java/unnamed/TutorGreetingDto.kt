/*
 * Gson DTO for a tutor greeting that accepts the line nested or as flat fields. getLine returns
 * the nested line when present; otherwise it builds a TutorLineDto from phraseId, text,
 * translation and audioUrl, whichever are null.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class TutorGreetingDto(
    @SerializedName("context") val context: String? = null,
    @SerializedName("line") private val line: TutorLineDto? = null,
    @SerializedName("phraseId") private val phraseId: String? = null,
    @SerializedName("text") private val text: String? = null,
    @SerializedName("translation") private val translation: String? = null,
    @SerializedName("audioUrl") private val audioUrl: String? = null,
    @SerializedName("chips") val chips: JsonArray? = null,
) {
    // Ưu tiên `line` nếu có, nếu không thì dựng từ các trường phẳng.
    fun getLine(): TutorLineDto =
        line ?: TutorLineDto(phraseId, text, translation, audioUrl)
}
