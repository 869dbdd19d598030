/*
 * One page of reading cards, total count and optional lead story.
 */
package unnamed

data class ReadingFeedEntity(
    val items: List<ReadingCard>,
    val total: Int,
    val page: Int,
    val leadStory: ReadingCard?
)
