/*
 * Gson-mapped response holding a test and its attempt history, either left null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsTestDetailDto(
    @SerializedName("test")
    val test: IeltsTestDto? = null,
    @SerializedName("history")
    val history: List<IeltsAttemptHistory>? = null,
)
