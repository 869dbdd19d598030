/*
 * Gson model of one IELTS mock attempt as the JSON carries it, including test references keyed by
 * string and a list of results. Every field is nullable and defaults to null, so keys missing from
 * the JSON leave fields null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMockAttemptDto(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("nextSkill") val nextSkill: String? = null,
    @field:SerializedName("doneCount") val doneCount: Int? = null,
    @field:SerializedName("tests") val tests: Map<String, IeltsMockTestRefDto>? = null,
    @field:SerializedName("results") val results: List<IeltsMockResultDto>? = null,
    @field:SerializedName("overallBand") val overallBand: String? = null,
    @field:SerializedName("createdAt") val createdAt: Long? = null,
    @field:SerializedName("finishedAt") val finishedAt: Long? = null,
    @field:SerializedName("durationMin") val durationMin: Int? = null,
    @field:SerializedName("reason") val reason: String? = null
)
