/*
 * Serializable history row for a writing attempt; band and finishedAt may be null.
 */
package unnamed

import java.io.Serializable

data class IeltsWritingHistory(
    val id: String,
    val status: GradingStatus,
    val band: String?,
    val finishedAt: Long?,
    val createdAt: Long,
) : Serializable
