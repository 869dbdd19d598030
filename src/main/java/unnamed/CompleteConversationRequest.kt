package unnamed

/**
 * Fields are private and set only through the constructor, one entry per word id.
 */
data class CompleteConversationRequest(@field:ivb("words") private val words: List<WordIdEntry>) {
    data class WordIdEntry(@field:ivb("word_id") private val wordId: String)
}
