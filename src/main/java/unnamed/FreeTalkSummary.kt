/*
 * Outcome of a free-talk session; every field after the two mission counts is nullable, and the
 * last three default to null.
 */
package unnamed

data class FreeTalkSummary(
    val missionsDone: Int,
    val missionsTotal: Int,
    val endReason: String?,
    val scores: FreeTalkScores?,
    val commonMistakes: FreeTalkCommonMistakes?,
    val comment: String? = null,
    val ieltsBand: Double? = null,
    val ieltsCriteria: FreeTalkIeltsCriteria? = null
)
