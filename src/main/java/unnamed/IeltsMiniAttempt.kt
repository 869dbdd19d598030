/*
 * One submitted attempt; its score, band and duration may each be null.
 */
package unnamed

import java.io.Serializable

data class IeltsMiniAttempt(
    val sessionId: String,
    val submittedAt: Long,
    val correct: Int?,
    val total: Int?,
    val band: Double?,
    val durationMin: Int?
) : Serializable
