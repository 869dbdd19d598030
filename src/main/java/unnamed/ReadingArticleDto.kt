/*
 * Describes one reading article as Gson maps it from JSON, holding text sections, highlighted
 * words, suggested vocabulary, poster excerpts and related cards as nested objects. Every property
 * is nullable and defaults to null, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON is left null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReadingArticleDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("readingType") val readingType: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("translatedTitle") val translatedTitle: String? = null,
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("topics") val topics: List<String>? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("levelLabel") val levelLabel: String? = null,
    @SerializedName("goals") val goals: List<String>? = null,
    @SerializedName("wordCount") val wordCount: Int? = null,
    @SerializedName("readingTimeMinutes") val readingTimeMinutes: Int? = null,
    @SerializedName("createTime") val createTime: Long? = null,
    @SerializedName("sourceName") val sourceName: String? = null,
    @SerializedName("sourceUrl") val sourceUrl: String? = null,
    @SerializedName("audioStatus") val audioStatus: String? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("sections") val sections: List<ReadingSectionDto>? = null,
    @SerializedName("highlightStandardWords") val highlightStandardWords: List<ReadingHighlightStandardDto>? = null,
    @SerializedName("suggestedVocab") val suggestedVocab: List<ReadingSuggestedVocabDto>? = null,
    @SerializedName("hook") val hook: String? = null,
    @SerializedName("takeaway") val takeaway: String? = null,
    @SerializedName("hookTranslated") val hookTranslated: String? = null,
    @SerializedName("takeawayTranslated") val takeawayTranslated: String? = null,
    @SerializedName("posterExcerpts") val posterExcerpts: List<ReadingPosterExcerpt>? = null,
    @SerializedName("favorited") val favorited: Boolean? = null,
    @SerializedName("related") val related: List<ReadingCardDto>? = null,
)
