package unnamed

/** Picks the image a campaign shows: the app image of its media, else its own image URL. */
object ImageResolver {
    fun resolveImage(media: CampaignMedia?, imageUrl: String?): String? =
        media?.imageUrlApp?.takeIf { it.isNotBlank() } ?: imageUrl
}
