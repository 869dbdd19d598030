/*
 * Serializable record of one practice attempt, with start and finish times, a retry flag and
 * per-sentence results; toString labels it PracticeAttemptEntity instead of the class name.
 */
package unnamed

import java.io.Serializable

data class PracticeAttempt2(
    val startedAt: Long,
    val finishedAt: Long,
    val retry: Boolean,
    val sentences: List<Sentence>
) : Serializable {

    override fun toString(): String =
        "PracticeAttemptEntity(startedAt=$startedAt, finishedAt=$finishedAt, retry=$retry, sentences=$sentences)"

    data class Sentence(
        val order: Int,
        val correct: Boolean? = null,
        val userAnswer: String? = null,
        val score: ShadowingScore? = null
    ) : Serializable
}
