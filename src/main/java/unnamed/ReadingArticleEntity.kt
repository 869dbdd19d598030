package unnamed

/**
 * A reading article with its sections, highlighted sentences, suggested vocabulary,
 * poster excerpts and related cards.
 *
 *  - [translatedTitle] — the translated title, if any.
 *  - [posterExcerpts] — empty unless given.
 */
data class ReadingArticleEntity(
    val id: String,
    val title: String,
    val translatedTitle: String? = null,
    val readingType: Int?,
    val thumb: String?,
    val primaryTopic: String?,
    val topics: List<String>,
    val level: String?,
    val levelLabel: String?,
    val readingTimeMinutes: Int?,
    val sourceName: String?,
    val sourceUrl: String?,
    val audioUrl: String?,
    val sections: List<ReadingSectionEntity>,
    val highlightStandards: List<ExampleSentence>,
    val suggestedVocab: List<SuggestedVocabEntity>,
    val hook: String?,
    val hookTranslated: String?,
    val takeaway: String?,
    val takeawayTranslated: String?,
    val posterExcerpts: List<PosterExcerptEntity> = emptyList(),
    val favorited: Boolean,
    val related: List<ReadingCard>,
)
