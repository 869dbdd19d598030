/*
 * Full record of one IELTS writing grading attempt, Serializable so it can be passed whole; reused
 * and reusedFromCreatedAt default to false and null.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingAttemptEntity(
    val id: String,
    val testId: String,
    val status: GradingStatus,
    val timeUsedSec: Int,
    val timeUp: Boolean,
    val createdAt: Long,
    val finishedAt: Long?,
    val band: String?,
    val rawScore: Double?,
    val tasks: List<IeltsWritingTaskResultEntity>,
    val feedback: IeltsFeedback,
    val errorMessage: String?,
    val reused: Boolean = false,
    val reusedFromCreatedAt: Long? = null,
) : Serializable
