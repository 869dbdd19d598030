/*
 * Holds one vocabulary entry parsed from JSON by Gson, each field mapped by its SerializedName
 * key; every field is nullable and is null when its key is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsVocabDto(
    @SerializedName("word") val word: String? = null,
    @SerializedName("ipa") val ipa: String? = null,
    @SerializedName("pos") val pos: String? = null,
    @SerializedName("vi") val vi: String? = null,
    @SerializedName("meaning") val meaning: String? = null,
    @SerializedName("example") val example: String? = null,
    @SerializedName("audio") val audio: String? = null,
    @SerializedName("section") val section: Int? = null
)
