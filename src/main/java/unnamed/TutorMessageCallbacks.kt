package unnamed

/** What a tutor screen does when the user acts on a message, a word, a point or an item. */
interface TutorMessageCallbacks {
    fun onMessageSelected(messageId: String)
    fun onPointClick(point: ListPoint, listMessageId: String)
    fun onMessageAction(action: MessageAction, messageId: String)
    fun onWordClick(word: String)
    fun onPlayAudio(audio: TutorAudio)
    fun onToggleTranslation(messageId: String)
    fun onItemClick(item: ChatItem)
}
