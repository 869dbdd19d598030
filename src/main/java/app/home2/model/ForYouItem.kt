package app.home2.model

/**
 * An entry of the home "For you" list: type is "News", "Audio" or "Video", source the topic or
 * channel, and relatedObject the news, podcast or video it opens.
 */
data class ForYouItem(
    val id: String,
    val type: String,
    val title: String,
    val source: String,
    val imageUrl: String,
    val relatedObject: Any?,
)
