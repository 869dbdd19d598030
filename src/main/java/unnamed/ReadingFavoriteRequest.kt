package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Holds a single news id, tagged with the key "newsId".
 */
data class ReadingFavoriteRequest(
    @SerializedName("newsId") val newsId: String
)
