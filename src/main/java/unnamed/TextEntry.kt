/*
 * Maps a short-keyed JSON text entry to a SentenceTranslation; the hash is not carried over.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class TextEntry(
    @field:SerializedName("h") val hash: String?,
    @field:SerializedName("t") val text: String?,
    @field:SerializedName("s") val source: String?,
) {
    /**
     * Null text gives null.
     */
    fun toTextSegment(): SentenceTranslation? =
        text?.let {
            SentenceTranslation(
                it,
                source,
            )
        }
}
