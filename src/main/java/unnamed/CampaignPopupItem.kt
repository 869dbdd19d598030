/*
 * Models one campaign popup read from JSON through Gson; every field is nullable with a null
 * default. Derived members turn the raw delay and dismissible values into ready defaults, and the
 * image URL comes from ImageResolver given both media and imageUrl.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CampaignPopupItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("screen") val screen: String? = null,
        @SerializedName("title") val title: LocalizedText? = null,
        @SerializedName("content") val content: LocalizedText? = null,
        @SerializedName("media") val media: CampaignMedia? = null,
        @SerializedName("action") val action: String? = null,
        @SerializedName("button") val button: CampaignButton? = null,
        @SerializedName("priority") val priority: Int? = null,
        @SerializedName("delay_seconds") val delaySeconds: Int? = null,
        @SerializedName("dismissible") val dismissible: Boolean? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("deep_link") val deepLink: String? = null,
        @SerializedName("custom_url") val customUrl: String? = null) {

    /**
     * Null or negative seconds both give 0 ms, while 3 seconds gives 3000 ms.
     */
    val delayMillis: Long
        get() = (delaySeconds ?: 0).coerceAtLeast(0) * 1000L

    /**
     * Only an explicit false blocks dismissal, so null counts as dismissible.
     */
    val isDismissible: Boolean
        get() = dismissible != false

    fun resolvedImageUrl(): String? = ImageResolver.resolveImage(media, imageUrl)
}
