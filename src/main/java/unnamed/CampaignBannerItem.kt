package unnamed

/**
 * Every field is nullable with a null default, so a missing JSON key leaves that field null.
 */
data class CampaignBannerItem(
    @JsonKey("id")
    val id: String? = null,
    
    @JsonKey("title")
    val title: LocalizedText? = null,
    
    @JsonKey("content")
    val content: LocalizedText? = null,
    
    @JsonKey("media")
    val media: CampaignMedia? = null,
    
    @JsonKey("action")
    val action: String? = null,
    
    @JsonKey("priority")
    val priority: Int? = null,
    
    @JsonKey("image_url")
    val imageUrl: String? = null,
    
    @JsonKey("deep_link")
    val deepLink: String? = null,
    
    @JsonKey("custom_url")
    val customUrl: String? = null
) {
    /**
     * Passes both media and imageUrl to ImageResolver to pick the image.
     */
    fun resolvedImageUrl(): String? {
        return ImageResolver.resolveImage(media, imageUrl)
    }
}
