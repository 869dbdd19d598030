/*
 * Holds one campaign media item mapped by Gson from snake_case keys, every field nullable with a
 * null default; aspectRatioValue and isVideo derive values from the ratio and type fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CampaignMedia(
    @SerializedName("type") val type: String? = null,
    @SerializedName("image_url_app") val imageUrlApp: String? = null,
    @SerializedName("image_url_web") val imageUrlWeb: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("video_provider") val videoProvider: String? = null,
    @SerializedName("video_url") val videoUrl: String? = null,
    @SerializedName("video_ref") val videoRef: String? = null,
    @SerializedName("duration_sec") val durationSec: Int? = null,
    @SerializedName("aspect_ratio") val aspectRatio: String? = null,
) {
    // Accepts either a plain number or "width:height"; yields null unless the result is positive.
    fun aspectRatioValue(): Float? {
        // Trimming first lets " 16 : 9 " parse, and a missing ratio returns null before splitting.
        val raw = aspectRatio?.trim() ?: return null
        val parts = raw.split(':')
        // No colon means one part, so "1.5" gives 1.5, while an empty string yields null.
        if (parts.size == 1) {
            val value = raw.toFloatOrNull()
            return value?.takeIf { it > 0f }
        }
        if (parts.size == 2) {
            val left = parts[0].trim().toFloatOrNull()
            val right = parts[1].trim().toFloatOrNull()
            // "16:9" gives about 1.78; "0:9", "a:9" or "4:3:1" all return null.
            if (left != null && right != null && left > 0f && right > 0f) {
                return left / right
            }
        }
        return null
    }

    /**
     * A null type compares unequal, so this is false.
     */
    val isVideo: Boolean
        get() = type.equals(TYPE_VIDEO, ignoreCase = true)

    companion object {
        const val TYPE_VIDEO = "video"
    }
}
