package unnamed

import java.io.Serializable

/**
 * A mini test session as the server returns it: the run's identity, its result (band, correct of
 * total, minutes, submit time) and what the learner looked up; the result screen reads it from
 * its "ielts_mini_session" argument.
 */
data class IeltsMiniSession(
    val sessionId: String,
    val skill: SkillType,
    val unitKey: String,
    val testId: String,
    val unitIndex: Int,
    val tag: String,
    val title: String,
    val refId: String?,
    val startedAt: Long,
    val durationMin: Int?,
    val submittedAt: Long?,
    val band: Double?,
    val correct: Int?,
    val total: Int?,
    val bandRangeText: String?,
    val lookedWords: List<String>,
    val vocab: List<VocabItem>,
    val suggestedPhrases: List<VocabItem>,
    val attempt: IeltsAttemptEntity?,
    val status: String = "completed",
    val refunded: Boolean = false
) : Serializable {
    /**
     * True if refunded, or if status is "interrupted" even when refunded is false.
     */
    fun isRefundedInterruption(): Boolean = refunded || status == "interrupted"
}
