/*
 * Gson-mapped description of one mini unit. Every field is nullable and defaults to null, so
 * Kotlin generates a no-argument constructor and any JSON key that is absent stays null. Callers
 * must handle null for each field. status is private, so code outside this class cannot read it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniUnitDto(
    @SerializedName("drawId") val drawId: String? = null,
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("unitKey") val unitKey: String? = null,
    @SerializedName("skill") val skill: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("unitIndex") val unitIndex: Int? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("durationSec") val durationSec: Int? = null,
    @SerializedName("questionFrom") val questionFrom: Int? = null,
    @SerializedName("questionTo") val questionTo: Int? = null,
    @SerializedName("questionCount") val questionCount: Int? = null,
    @SerializedName("minWords") val minWords: Int? = null,
    @SerializedName("intro") val intro: IeltsMiniIntroDto? = null,
    @SerializedName("startedAt") val startedAt: Long? = null,
    @SerializedName("refId") val refId: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("limit") val limit: Int? = null,
)
