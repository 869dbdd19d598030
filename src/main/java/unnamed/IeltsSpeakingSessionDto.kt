/*
 * Maps a speaking-session JSON object onto Kotlin properties through Gson, with each field bound
 * to the key named in its annotation. Every property is nullable and defaults to null, so any key
 * missing from the payload reads as null and every reader must handle null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Nested objects reuse IeltsSpeakingTurnDto for both currentTurn and each entry of turns, and
 * IeltsSpeakingResultDto for result; rephraseLeft, elapsedMs and quota arrive as JSON objects read
 * as maps from string keys to Int, Long and QuotaItemDto values.
 */
data class IeltsSpeakingSessionDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("testId") val testId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("stage") val stage: String? = null,
    @SerializedName("part") val part: Int? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("finishedAt") val finishedAt: Long? = null,
    @SerializedName("endedEarly") val endedEarly: Boolean? = null,
    @SerializedName("answeredCount") val answeredCount: Int? = null,
    @SerializedName("plannedCount") val plannedCount: Int? = null,
    @SerializedName("rephraseLeft") val rephraseLeft: Map<String, Int>? = null,
    @SerializedName("currentTurn") val currentTurn: IeltsSpeakingTurnDto? = null,
    @SerializedName("turns") val turns: List<IeltsSpeakingTurnDto>? = null,
    @SerializedName("result") val result: IeltsSpeakingResultDto? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("engineVersion") val engineVersion: Int? = null,
    @SerializedName("elapsedMs") val elapsedMs: Map<String, Long>? = null,
    @SerializedName("paused") val paused: Boolean? = null,
    @SerializedName("quota") val quota: Map<String, QuotaItemDto>? = null,
    @SerializedName("endReason") val endReason: String? = null,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("refunded") val refunded: Boolean? = null
)
