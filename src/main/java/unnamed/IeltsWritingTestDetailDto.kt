/*
 * Gson model pairing a writing test with its history; absent JSON fields stay null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingTestDetailDto(
    @SerializedName("test") val test: IeltsWritingTestDto? = null,
    @SerializedName("history") val history: List<IeltsWritingHistoryDto>? = null,
)
