/*
 * Gson model of the IELTS test list response, holding per-skill summary lists, writing and
 * speaking quotas and a speaking engine version; every field is nullable, so an absent key leaves
 * it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsTestListDto(
    @SerializedName("reading") val reading: List<IeltsTestSummaryDto>?,
    @SerializedName("listening") val listening: List<IeltsTestSummaryDto>?,
    @SerializedName("writing") val writing: List<IeltsWritingSummaryDto>?,
    @SerializedName("writingQuota") val writingQuota: IeltsQuotaDto?,
    @SerializedName("speaking") val speaking: List<SpeakingSummaryDto>?,
    @SerializedName("speakingQuota") val speakingQuota: IeltsQuotaDto?,
    @SerializedName("speakingEngineVersion") val speakingEngineVersion: Int?,
)
