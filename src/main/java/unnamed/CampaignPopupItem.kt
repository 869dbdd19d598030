package unnamed

data class CampaignPopupItem(
        @ivb("id") val id: String? = null,
        @ivb("screen") val screen: String? = null,
        @ivb("title") val title: LocalizedText? = null,
        @ivb("content") val content: LocalizedText? = null,
        @ivb("media") val media: CampaignMedia? = null,
        @ivb("action") val action: String? = null,
        @ivb("button") val button: CampaignButton? = null,
        @ivb("priority") val priority: Int? = null,
        @ivb("delay_seconds") val delaySeconds: Int? = null,
        @ivb("dismissible") val dismissible: Boolean? = null,
        @ivb("image_url") val imageUrl: String? = null,
        @ivb("deep_link") val deepLink: String? = null,
        @ivb("custom_url") val customUrl: String? = null) {

    /**
     * Null or negative seconds give zero, so 5 seconds becomes 5000 ms.
     */
    val delayMillis: Long
        get() = (delaySeconds ?: 0).coerceAtLeast(0) * 1000L

    /**
     * Only an explicit false blocks dismissal, so an absent value counts as dismissible.
     */
    val isDismissible: Boolean
        get() = dismissible != false

    fun resolvedImageUrl(): String? = ImageResolver.resolveImage(media, imageUrl)
}
