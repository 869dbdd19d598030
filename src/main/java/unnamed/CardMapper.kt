package unnamed

/**
 * Maps the backend's reading card (ReadingCardDto) to the app's ReadingCard, for the feed, the search and an
 * article's related cards. ReadingCardDtoToEntityMapper_Factory builds it as CardMapper(0), the only kind in the tree.
 */
class CardMapper(@JvmField val kind: Int) {

    fun map(dto: ReadingCardDto): ReadingCard? = toRelatedArticle(dto)

    companion object {
        /**
         * Null for a card without an id, which nothing could open. A missing title becomes "", a missing hasAudio
         * false.
         */
        @JvmStatic
        fun toRelatedArticle(dto: ReadingCardDto): ReadingCard? {
            val id = dto.id?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            return ReadingCard(
                id = id,
                title = dto.title.orEmpty(),
                translatedTitle = dto.translatedTitle?.trim()?.takeIf { it.isNotEmpty() },
                thumb = dto.thumb,
                primaryTopic = dto.topic,
                level = dto.level,
                levelLabel = dto.levelLabel,
                readingTimeMinutes = dto.readingTimeMinutes,
                standfirst = dto.standfirst,
                hasAudio = dto.hasAudio == true,
                readingType = dto.readingType,
            )
        }
    }
}
