package unnamed

/** One page of the conversation list: its topics, its conversations and where it stands in the paging. */
data class ConversationPage(
    val topics: List<String>,
    val conversations: List<ConversationEntry>,
    val page: Int,
    val totalPages: Int,
)
