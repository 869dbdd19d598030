/*
 * Gson-mapped counters and flags that describe one speaking attempt, such as fillers, pauses,
 * clarifications, prompts, unanswered questions, voiced seconds and words per minute, plus whether
 * the last Part 2 bullet was covered.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key absent from the JSON stays null rather
 * than reading as zero or false.
 */
data class IeltsSpeakingMetricsDto(
    @SerializedName("fillers")
    val fillers: Int? = null,
    @SerializedName("longPauses")
    val longPauses: Int? = null,
    @SerializedName("oneClauseSentences")
    val oneClauseSentences: Int? = null,
    @SerializedName("repeatedPhrases")
    val repeatedPhrases: Int? = null,
    @SerializedName("part2LastBulletCovered")
    val part2LastBulletCovered: Boolean? = null,
    @SerializedName("totalSpeakingSec")
    val totalSpeakingSec: Int? = null,
    @SerializedName("clarifyCount")
    val clarifyCount: Int? = null,
    @SerializedName("promptedCount")
    val promptedCount: Int? = null,
    @SerializedName("unansweredCount")
    val unansweredCount: Int? = null,
    @SerializedName("pausesOver3s")
    val pausesOver3s: Int? = null,
    @SerializedName("voicedSec")
    val voicedSec: Double? = null,
    @SerializedName("speechRateWpm")
    val speechRateWpm: Int? = null,
)
