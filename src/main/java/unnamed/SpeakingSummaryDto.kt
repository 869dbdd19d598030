package unnamed

import com.google.gson.annotations.SerializedName

/** A speaking test of the API's test list; ResponseMapper4 maps it to IeltsSpeakingSummaryEntity. */
data class SpeakingSummaryDto(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("number") val number: Int? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("topicsVi") val topicsVi: String? = null,
    @field:SerializedName("ready") val ready: Boolean? = null,
    @field:SerializedName("attemptCount") val attemptCount: Int? = null,
    @field:SerializedName("lastAttempt") val lastAttempt: IeltsSpeakingHistoryDto? = null,
)
