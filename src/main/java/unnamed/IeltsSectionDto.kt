/*
 * Gson-mapped description of one section. It holds fields for text content (paragraphs, glossary)
 * and for audio content (transcript, audioUrl, audioDurationSec). Every field is nullable, so one
 * section can carry either set, and any field missing from the JSON is left null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * index, questionFrom and questionTo are nullable Ints, so callers must handle null before using
 * them as positions or as a question range.
 */
data class IeltsSectionDto(
    @SerializedName("index") val index: Int? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("topicVi") val topicVi: String? = null,
    @SerializedName("questionFrom") val questionFrom: Int? = null,
    @SerializedName("questionTo") val questionTo: Int? = null,
    @SerializedName("suggestedMinutes") val suggestedMinutes: Int? = null,
    @SerializedName("labelled") val labelled: Boolean? = null,
    @SerializedName("paragraphs") val paragraphs: List<IeltsParagraphDto>? = null,
    @SerializedName("intro") val intro: String? = null,
    @SerializedName("transcript") val transcript: List<IeltsTurnDto>? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("audioDurationSec") val audioDurationSec: Int? = null,
    @SerializedName("glossary") val glossary: List<IeltsGlossaryDto>? = null
)
