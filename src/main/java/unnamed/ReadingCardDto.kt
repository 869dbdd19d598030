/*
 * Describes one reading card read by Gson, each property under its own JSON key; every property is
 * nullable and defaults to null, so missing keys stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check each field; title and translatedTitle, and level and levelLabel, are
 * separate keys, so one may be set without the other.
 */
data class ReadingCardDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("readingType") val readingType: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("translatedTitle") val translatedTitle: String? = null,
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("levelLabel") val levelLabel: String? = null,
    @SerializedName("wordCount") val wordCount: Int? = null,
    @SerializedName("readingTimeMinutes") val readingTimeMinutes: Int? = null,
    @SerializedName("hasAudio") val hasAudio: Boolean? = null,
    @SerializedName("createTime") val createTime: Long? = null,
    @SerializedName("standfirst") val standfirst: String? = null
)
