/*
 * Holds one IELTS test's list entry: skill, counts, timings, readiness, latest attempt and attempt
 * count, and implements Serializable.
 */
package unnamed

import java.io.Serializable

data class IeltsTestSummaryEntity(
    val id: String,
    val skill: SkillType,
    val number: Int,
    val title: String,
    val topicsVi: String,
    val questionCount: Int,
    val durationSec: Int,
    val transferSec: Int,
    val ready: Boolean,
    val lastAttempt: IeltsAttemptHistoryEntity?,
    val attemptCount: Int,
) : Serializable
