package unnamed

/**
 * One sentence of a streamed free-talk reply. [audioPath] may be null.
 */
data class FreeTalkStreamSentence(
    val replyId: String,
    val index: Int,
    val text: String,
    val audioPath: String?
)
