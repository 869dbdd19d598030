/*
 * Immutable record of one finished attempt; Serializable, so every property must be serializable
 * too.
 */
package unnamed

import java.io.Serializable

public data class IeltsAttemptHistoryEntity(
    val id: String,
    val correctCount: Int,
    val band: String,
    val counted: Boolean,
    val timeUp: Boolean,
    val timeUsedSec: Int,
    val finishedAt: Long,
) : Serializable
