package unnamed

/**
 * Reading article as received in a response. Every field is nullable and defaults to null, so a
 * payload that leaves out any key still builds an instance, and readers must treat null on each
 * field, lists included, as absent rather than empty.
 */
data class ReadingArticleDto(
    @ivb("id") val id: String? = null,
    @ivb("readingType") val readingType: Int? = null,
    @ivb("title") val title: String? = null,
    @ivb("translatedTitle") val translatedTitle: String? = null,
    @ivb("thumb") val thumb: String? = null,
    @ivb("topic") val topic: String? = null,
    @ivb("topics") val topics: List<String>? = null,
    @ivb("level") val level: String? = null,
    @ivb("levelLabel") val levelLabel: String? = null,
    @ivb("goals") val goals: List<String>? = null,
    @ivb("wordCount") val wordCount: Int? = null,
    @ivb("readingTimeMinutes") val readingTimeMinutes: Int? = null,
    @ivb("createTime") val createTime: Long? = null,
    @ivb("sourceName") val sourceName: String? = null,
    @ivb("sourceUrl") val sourceUrl: String? = null,
    @ivb("audioStatus") val audioStatus: String? = null,
    @ivb("audioUrl") val audioUrl: String? = null,
    @ivb("sections") val sections: List<ReadingSection>? = null,
    @ivb("highlightStandardWords") val highlightStandardWords: List<ReadingHighlightStandardDto>? = null,
    @ivb("suggestedVocab") val suggestedVocab: List<ReadingSuggestedVocabDto>? = null,
    @ivb("hook") val hook: String? = null,
    @ivb("takeaway") val takeaway: String? = null,
    @ivb("hookTranslated") val hookTranslated: String? = null,
    @ivb("takeawayTranslated") val takeawayTranslated: String? = null,
    @ivb("posterExcerpts") val posterExcerpts: List<ReadingPosterExcerpt>? = null,
    @ivb("favorited") val favorited: Boolean? = null,
    @ivb("related") val related: List<ReadingCardDto>? = null,
)
