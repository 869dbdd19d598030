package app.home2.model

/**
 * A banner of the home feed: an event (message pack, with its action and outside targets) or a
 * vocabulary pack (with its content and the pack itself in relatedObject).
 */
data class HomeBanner(
    val id: String,
    val image: String,
    val type: String,
    val title: String?,
    val content: String = "",
    val action: String? = null,
    val facebookId: String? = null,
    val androidApp: String? = null,
    val youtubeId: String? = null,
    val packId: String? = null,
    val relatedObject: Any? = null,
)
