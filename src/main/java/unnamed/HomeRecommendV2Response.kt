/*
 * Models a home recommendation payload that Gson fills from JSON. It holds one reading, one video
 * and one speaking topic, plus a list of vocabulary sets, each read from its @SerializedName key.
 * Every field is nullable with a null default, so a missing key or a missing whole section leaves
 * the value null, and callers must check each one.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HomeRecommendV2Response(
    @SerializedName("id") val id: String? = null,
    @SerializedName("reading") val reading: RecommendReading? = null,
    @SerializedName("video") val video: RecommendVideo? = null,
    @SerializedName("speak") val speak: RecommendSpeak? = null,
    @SerializedName("vocabs") val vocabs: List<RecommendVocab>? = null
) {
    /**
     * A missing readingTimeMinutes stays null rather than 0, since the property is a nullable Int.
     */
    data class RecommendReading(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("translatedTitle") val translatedTitle: String? = null,
        @SerializedName("thumb") val thumb: String? = null,
        @SerializedName("topic") val topic: String? = null,
        @SerializedName("levelLabel") val levelLabel: String? = null,
        @SerializedName("readingTimeMinutes") val readingTimeMinutes: Int? = null
    )

    /**
     * Keyed by videoId rather than id, unlike the reading and vocabulary entries.
     */
    data class RecommendVideo(
        @SerializedName("videoId") val videoId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("thumb") val thumb: String? = null,
        @SerializedName("channelName") val channelName: String? = null,
        @SerializedName("channelThumb") val channelThumb: String? = null
    )

    data class RecommendSpeak(
        @SerializedName("topicId") val topicId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("desc") val desc: String? = null
    )

    /**
     * A missing wordNumber stays null, not 0, so callers must choose their own fallback count.
     */
    data class RecommendVocab(
        @SerializedName("id") val id: String? = null,
        @SerializedName("displayName") val displayName: String? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("wordNumber") val wordNumber: Int? = null
    )
}
