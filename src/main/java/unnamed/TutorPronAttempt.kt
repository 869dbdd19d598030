/*
 * Result of one pronunciation attempt, with per-word results and a validity flag; summary, prosody
 * and fluency default to null.
 */
package unnamed

data class TutorPronAttempt(
    val transcript: String?,
    val score: Double?,
    val words: List<TutorPronWord>,
    val fix: TutorPronFix?,
    val valid: Boolean,
    val attemptsLeft: Int?,
    val good: Boolean,
    val summary: String? = null,
    val prosody: Double? = null,
    val fluency: Double? = null
)
