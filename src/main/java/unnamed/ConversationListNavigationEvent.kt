package unnamed

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation

/** Where the conversation list sends the user next. */
sealed class ConversationListNavigationEvent {
    /** Shadow the started session's conversation; needLoading shows loading while it opens. */
    data class OpenShadowing(val conversation: GeneratedConversation, val needLoading: Boolean) : ConversationListNavigationEvent()
}
