package unnamed

/**
 * All metrics default to null, so a missing value stays distinct from zero. Only voicedSec is
 * fractional.
 */
data class IeltsSpeakingMetricsDto(
    @JsonName("fillers")
    val fillers: Int? = null,
    @JsonName("longPauses")
    val longPauses: Int? = null,
    @JsonName("oneClauseSentences")
    val oneClauseSentences: Int? = null,
    @JsonName("repeatedPhrases")
    val repeatedPhrases: Int? = null,
    @JsonName("part2LastBulletCovered")
    val part2LastBulletCovered: Boolean? = null,
    @JsonName("totalSpeakingSec")
    val totalSpeakingSec: Int? = null,
    @JsonName("clarifyCount")
    val clarifyCount: Int? = null,
    @JsonName("promptedCount")
    val promptedCount: Int? = null,
    @JsonName("unansweredCount")
    val unansweredCount: Int? = null,
    @JsonName("pausesOver3s")
    val pausesOver3s: Int? = null,
    @JsonName("voicedSec")
    val voicedSec: Double? = null,
    @JsonName("speechRateWpm")
    val speechRateWpm: Int? = null,
)
