package unnamed

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation

/** Where the conversation list sends the user next. */
sealed class ConversationListNavigationEvent {
    /** Shadow the started session's conversation; needLoading shows loading while it opens. */
    data class OpenShadowing(val conversation: GeneratedConversation, val needLoading: Boolean) : ConversationListNavigationEvent()

    /** Create a conversation of one's own (the prompt screen). */
    object CreateConversation : ConversationListNavigationEvent()
    /** The AI tutor chat, or in its grammar mode. */
    object OpenChatbot : ConversationListNavigationEvent()
    object OpenGrammar : ConversationListNavigationEvent()
    /** The scan card: no screen in the tree takes it. */
    object OpenScan : ConversationListNavigationEvent()
    /** Pick the difficulty (speaker role) the list is filtered by. */
    object PickDifficulty : ConversationListNavigationEvent()
}
