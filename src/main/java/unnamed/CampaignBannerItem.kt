/*
 * Gson model of one campaign banner that maps snake_case JSON keys onto properties which are all
 * nullable. The image address is picked by passing both the media object and the plain image_url
 * to ImageResolver.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CampaignBannerItem(
    @SerializedName("id")
    val id: String? = null,
    
    @SerializedName("title")
    val title: LocalizedText? = null,
    
    @SerializedName("content")
    val content: LocalizedText? = null,
    
    @SerializedName("media")
    val media: CampaignMedia? = null,
    
    @SerializedName("action")
    val action: String? = null,
    
    @SerializedName("priority")
    val priority: Int? = null,
    
    @SerializedName("image_url")
    val imageUrl: String? = null,
    
    @SerializedName("deep_link")
    val deepLink: String? = null,
    
    @SerializedName("custom_url")
    val customUrl: String? = null
) {
    /**
     * Passes media and imageUrl unchanged, so the choice between the two is left to ImageResolver.
     */
    fun resolvedImageUrl(): String? {
        return ImageResolver.resolveImage(media, imageUrl)
    }
}
