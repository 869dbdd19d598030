package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of the video translations GET and fallback calls: the stored items of one video and language.
 */
data class VideoTranslationsDto(
    @SerializedName("items") val items: List<VideoTranslationItemDto>? = null,
)
