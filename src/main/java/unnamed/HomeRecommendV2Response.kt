package unnamed

/**
 * Every section is nullable and defaults to null, so a response may carry any subset of reading,
 * video, speak and vocabs. Callers must check each one before use. vocabs can be null or empty.
 */
data class HomeRecommendV2Response(
    @JsonKey("id") val id: String? = null,
    @JsonKey("reading") val reading: RecommendReading? = null,
    @JsonKey("video") val video: RecommendVideo? = null,
    @JsonKey("speak") val speak: RecommendSpeak? = null,
    @JsonKey("vocabs") val vocabs: List<RecommendVocab>? = null
) {
    /**
     * readingTimeMinutes is optional, so null, meaning not given, differs from zero.
     */
    data class RecommendReading(
        @JsonKey("id") val id: String? = null,
        @JsonKey("title") val title: String? = null,
        @JsonKey("translatedTitle") val translatedTitle: String? = null,
        @JsonKey("thumb") val thumb: String? = null,
        @JsonKey("topic") val topic: String? = null,
        @JsonKey("levelLabel") val levelLabel: String? = null,
        @JsonKey("readingTimeMinutes") val readingTimeMinutes: Int? = null
    )

    /**
     * Keyed by videoId, unlike the reading and vocab sections, which use id.
     */
    data class RecommendVideo(
        @JsonKey("videoId") val videoId: String? = null,
        @JsonKey("title") val title: String? = null,
        @JsonKey("thumb") val thumb: String? = null,
        @JsonKey("channelName") val channelName: String? = null,
        @JsonKey("channelThumb") val channelThumb: String? = null
    )

    data class RecommendSpeak(
        @JsonKey("topicId") val topicId: String? = null,
        @JsonKey("name") val name: String? = null,
        @JsonKey("desc") val desc: String? = null
    )

    data class RecommendVocab(
        @JsonKey("id") val id: String? = null,
        @JsonKey("displayName") val displayName: String? = null,
        @JsonKey("icon") val icon: String? = null,
        @JsonKey("wordNumber") val wordNumber: Int? = null
    )
}
