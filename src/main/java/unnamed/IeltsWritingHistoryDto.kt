/*
 * A short JSON summary of one past writing attempt, with every field nullable in case its key is
 * missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsWritingHistoryDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("band") val band: String? = null,
    @SerializedName("finishedAt") val finishedAt: Long? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
)
