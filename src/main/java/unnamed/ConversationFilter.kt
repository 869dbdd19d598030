package unnamed

// The AI conversation list's filter chip: every conversation, the saved ("mine") ones, or one topic.
sealed class ConversationFilter {
    object All : ConversationFilter()
    object Saved : ConversationFilter()
    data class Topic(val topic: String) : ConversationFilter()
}
