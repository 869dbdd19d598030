package unnamed

/**
 * Một lần nộp bài Writing IELTS.
 */
data class IeltsWritingSubmissionEntity(
    val clientSubmissionId: String,
    val essays: Map<Int, String>,
    val timeUsedSec: Int,
    val timeUp: Boolean
)
