package unnamed

import java.io.Serializable

/**
 * One past speaking session: its status, band, number of answered questions and timestamps.
 */
data class Attachment(
    val id: String,
    val status: SessionStatus,
    val band: String?,
    val answeredCount: Int,
    val createdAt: Long,
    val finishedAt: Long?,
): Serializable {
    /**
     * Prints the name IeltsSpeakingHistoryEntity, so logs show that name rather than Attachment.
     */
    override fun toString(): String =
        "IeltsSpeakingHistoryEntity(id=$id, status=$status, band=$band, answeredCount=$answeredCount, " +
            "createdAt=$createdAt, finishedAt=$finishedAt)"
}
