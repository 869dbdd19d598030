package unnamed

/**
 * What the free talk transcript rows (ItemAdapter2, TutorMessageBinder) report to their screen: the feedback
 * badge and the translate button of a user turn, the retry/practice-again/create-new buttons, a tapped word,
 * the translate and blur buttons of a tutor reply (by its id) and the speaker buttons of a turn or a reply.
 */
interface TutorListener {
    fun selectTurn(turnId: String)
    fun dismissTurn(turnId: String)
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onTertiaryAction()
    fun onInput(word: String)
    fun onReply(replyId: String)
    fun onReplyError(replyId: String)
    fun onPlayLine(lineId: String)
    fun onPlayAudio(audio: TutorAudio)
}
