/*
 * Serializable summary of one IELTS writing test: its task kinds and labels, whether it is ready,
 * and the user's attempt count and latest attempt.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingSummaryEntity(
    val id: String,
    val number: Int,
    val title: String,
    val topicsVi: String,
    val durationSec: Int,
    val ready: Boolean,
    val task1Kind: String,
    val task1KindLabel: String,
    val task2Kind: String,
    val task2KindLabel: String,
    /** Số attempt user đã nộp cho đề này. */
    val attemptCount: Int,
    val lastAttempt: IeltsWritingHistory?,
): Serializable
