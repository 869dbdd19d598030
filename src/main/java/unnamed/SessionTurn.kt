package unnamed

/**
 * A user turn of a free talk session (the row [UserSource] carries), in the shape its live readers use:
 * the message binder (kind, evaluation, graded), the feedback sheet (understood) and the history review
 * (status, seen feedback, translation toggle, recorded audio). The live session (FreetalkSession) keeps its turns in
 * this shape too: the client's and the server's turn ids, kind PROCESSING while the recording uploads, PENDING while it
 * waits on the speak quota, [FailedReply] once sending failed; evaluation PENDING until its feedback is fetched.
 */
data class SessionTurn(
    @JvmField val id: String,
    @JvmField val text: String? = null,
    @JvmField val kind: UserTurnKind? = null,
    @JvmField val status: TurnStatus = TurnStatus.NONE,
    @JvmField val evaluation: EvaluationResult = PendingEvaluation.NOT_STARTED,
    @JvmField val graded: Boolean = false,
    @JvmField val understood: Boolean = true,
    @JvmField val isFeedbackSeen: Boolean = false,
    @JvmField val isTranslationVisible: Boolean = false,
    @JvmField val audioPaths: List<String> = emptyList(),
    @JvmField val clientTurnId: String? = null,
    @JvmField val serverTurnId: String? = null,
) {
    companion object {
        /** A turn being recorded: its row shows the recording until it is sent ([id] is also its client turn id). */
        @JvmStatic
        fun recording(id: String): SessionTurn = SessionTurn(id = id, kind = ReplyKind.LOADING, clientTurnId = id)
    }

    /** True once the turn has an evaluation the user has not opened yet. */
    fun hasUnseenFeedback(): Boolean = evaluation is EvaluatedFeedback && !isFeedbackSeen

    fun withEvaluation(evaluation: EvaluationResult): SessionTurn = copy(evaluation = evaluation)

    fun withKind(kind: UserTurnKind?): SessionTurn = copy(kind = kind)

    fun withTranslationVisible(visible: Boolean): SessionTurn = copy(isTranslationVisible = visible)

    /** The turn once the server heard it: its words and the server's turn id; its feedback is yet to come. */
    fun withTranscript(text: String, serverTurnId: String?, understood: Boolean = this.understood): SessionTurn =
        copy(text = text, kind = ReplyKind.USER, serverTurnId = serverTurnId ?: this.serverTurnId, understood = understood,
            evaluation = PendingEvaluation.PENDING)

    /** The turn after a failed send: the retry button shows where the failure allows a retry. */
    fun withError(retryable: Boolean): SessionTurn = copy(kind = FailedReply(retryable))
}
