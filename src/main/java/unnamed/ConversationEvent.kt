package unnamed

/** An event of the generated conversation screen (GeneratedConversationViewModel.event2). */
interface ConversationEvent
