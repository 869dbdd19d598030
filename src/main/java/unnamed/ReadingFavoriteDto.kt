/*
 * Gson model pairing a newsId, kept private, with a nullable favorited flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ReadingFavoriteDto(
    @SerializedName("newsId") private val newsId: String? = null,
    @SerializedName("favorited") val favorited: Boolean? = null
)
