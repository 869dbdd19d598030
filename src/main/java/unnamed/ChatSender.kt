package unnamed

/**
 * What the tutor chat's message list (TutorMessageAdapter, ChatPresenter) reports to its screen: a tapped
 * word, an action chosen under a message (a suggestion among them), a quick action, a content card, and the
 * translation toggles of a message by its id.
 */
interface ChatSender {
    fun tapWord(word: String)
    fun sendSuggestion(action: MessageAction, messageId: String)
    fun onActionSelected(action: String)
    fun showContent(item: TutorContentItem)
    fun sendById(messageId: String)
    fun retryById(messageId: String)
}
