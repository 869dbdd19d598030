/*
 * Result of a practice attempt: correct and total counts plus nested overall, accuracy, prosody
 * and fluency scores, all nullable and all Serializable.
 */
package unnamed

import java.io.Serializable

data class PracticeAttemptResultEntity(
    val correctCount: Int? = null,
    val totalCount: Int? = null,
    val overallScores: Scores? = null,
) : Serializable {

    data class Scores(
        val overall: Int?,
        val accuracy: Int?,
        val prosody: Int?,
        val fluency: Int?
    ) : Serializable
}
