/*
 * Serializable speaking counts and timings; the fields after totalSpeakingSec have defaults, so
 * callers can omit them.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingMetricsEntity(
    val fillers: Int,
    val longPauses: Int,
    val oneClauseSentences: Int,
    val repeatedPhrases: Int,
    val part2LastBulletCovered: Boolean,
    val totalSpeakingSec: Int,
    val clarifyCount: Int = 0,
    val promptedCount: Int = 0,
    val unansweredCount: Int = 0,
    val pausesOver3s: Int = 0,
    val voicedSec: Double = 0.0,
    val speechRateWpm: Int? = null,
) : Serializable {
    /**
     * Passes every field explicitly as zero, false or null, so speechRateWpm stays null.
     */
    companion object { val EMPTY = IeltsSpeakingMetricsEntity(0, 0, 0, 0, false, 0, 0, 0, 0, 0, 0.0, null) }
}
