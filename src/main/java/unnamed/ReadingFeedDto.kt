package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One page of the reading feed as returned by the backend.
 */
data class ReadingFeedDto(
    @SerializedName("items") val items: List<ReadingCardDto>? = null,
    @SerializedName("total") val total: Int? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("tab") val tab: String? = null,
    @SerializedName("leadStory") val leadStory: ReadingCardDto? = null,
)
