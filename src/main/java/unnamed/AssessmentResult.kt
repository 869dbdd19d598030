package unnamed

// The assessment of one spoken turn of a conversation, as CacheDaoOperation maps the server's
// progress response.
data class AssessmentResult(
    val order: Int,
    val score: Int,
    val transcribed: String,
    val expected: String,
    val words: List<AssessmentWordResult>,
    val submittedAt: Long
)
