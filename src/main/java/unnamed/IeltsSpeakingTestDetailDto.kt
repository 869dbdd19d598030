/*
 * Gson model pairing a speaking test with its history list, both null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsSpeakingTestDetailDto(
    @SerializedName("test") val test: IeltsSpeakingTestDto? = null,
    @SerializedName("history") val history: List<IeltsSpeakingHistoryDto>? = null
)
