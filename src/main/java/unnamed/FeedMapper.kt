package unnamed

/**
 * Maps one page of the reading feed or search (ReadingFeedDto) to ReadingFeedEntity; cards without an id are left
 * out, so items may be shorter than the page. ReadingFeedDtoToEntityMapper_Factory builds it.
 */
class FeedMapper(@JvmField val cardMapper: CardMapper) {

    fun map(dto: ReadingFeedDto?): ReadingFeedEntity = ReadingFeedEntity(
        items = dto?.items.orEmpty().mapNotNull { cardMapper.map(it) },
        total = dto?.total ?: 0,
        page = dto?.page ?: 0,
        leadStory = dto?.leadStory?.let { cardMapper.map(it) },
    )
}
