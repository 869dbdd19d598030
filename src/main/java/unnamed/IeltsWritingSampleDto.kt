/*
 * Gson model of a sample writing answer: word count, paragraph texts and notes, each null when
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingSampleDto(
    @SerializedName("words") val words: Int? = null,
    @SerializedName("paragraphs") val paragraphs: List<String>? = null,
    @SerializedName("whyBand8") val whyBand8: List<IeltsWritingNoteDto>? = null,
)
