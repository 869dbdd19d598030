package unnamed

import com.google.gson.annotations.SerializedName

/** A reading or listening test of the API's test list; DocumentDtoMapper.toSummaryModel reads it. */
data class IeltsTestSummaryDto(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("skill") val skill: String? = null,
    @field:SerializedName("number") val number: Int? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("topicsVi") val topicsVi: String? = null,
    @field:SerializedName("questionCount") val questionCount: Int? = null,
    @field:SerializedName("durationSec") val durationSec: Int? = null,
    @field:SerializedName("transferSec") val transferSec: Int? = null,
    @field:SerializedName("ready") val ready: Boolean? = null,
    @field:SerializedName("lastAttempt") val lastAttempt: IeltsAttemptHistory? = null,
    @field:SerializedName("attemptCount") val attemptCount: Int? = null,
)
