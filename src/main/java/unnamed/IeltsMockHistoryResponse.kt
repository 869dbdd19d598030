package unnamed

import com.google.gson.annotations.SerializedName

/** The mock history endpoint's response (MockAttemptService.listMockAttempts). */
class IeltsMockHistoryResponse : ApiResponse7() {
    @SerializedName("data")
    var data: IeltsMockHistoryDto? = null

    @SerializedName("message")
    var messageText: String? = null
}

/** One page of mock history as the server sends it. */
data class IeltsMockHistoryDto(
    @field:SerializedName("items") val items: List<IeltsMockHistoryItem>? = null,
    @field:SerializedName("hasMore") val hasMore: Boolean? = null,
    @field:SerializedName("message") val message: String? = null
)
