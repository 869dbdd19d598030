package unnamed

/**
 * The IELTS speaking exam's state: the server's session as last seen, and the client-side flags the
 * view model and its callbacks keep beside it. handleSessionData turns each new session into the
 * effects the view model plays out (SpeakingExamViewModel.applyEvents): play the new turn's audio,
 * poll a turn still being made, wait for the answer, or finish / end.
 */
class ConversationState(@JvmField var session: IeltsSpeakingSessionEntity) {

    @JvmField var finished = false

    @JvmField var active = true

    @JvmField var paused = session.paused

    // True while the current turn is still being made on the server.
    @JvmField var awaitingTurn = false

    @JvmField var awaitingFinal = false

    // True while the current turn is the part 2 cue card.
    @JvmField var cueCardMode = session.currentTurn?.cueCard != null

    // The answer sent and not yet answered by the server.
    @JvmField var pendingAnswer: AnswerSubmission? = null

    // A v1 cue-card recording kept until the part 2 answer is sent, and why it stopped.
    @JvmField var pendingAudio: RecordedAudio? = null

    @JvmField var pendingReason: String? = null

    // Turns whose audio has been played or released: their text is shown.
    @JvmField val answers = LinkedHashSet<String>()

    @JvmField val answersByTurn = HashMap<String, MutableList<IeltsSpeakingAnswer>>()

    // Answers kept for a resend after a rejected submission.
    @JvmField val requeued = ArrayList<AnswerSubmission>()

    @JvmField var failedAttempts = 0

    // The error code the exam ended with (SpeakingExamViewModel.endSession); no tool is offered after it.
    @JvmField var error: String? = null

    // The turn whose audio was last handed out, so a refetch of the same turn plays nothing again.
    @JvmField var currentTurnId: String? = null

    private var finishing = false

    val turns: List<IeltsSpeakingTurn> get() = session.turns

    // Recording may start: the session runs, a turn is open for the microphone and no answer is in flight.
    fun isTimeout(): Boolean {
        val turn = session.currentTurn ?: return false
        return active && !finished && !paused && !turn.pending && turn.micOpen && pendingAnswer == null
    }

    fun isEnding(): Boolean = finished || !active

    fun isSubmitted(): Boolean = pendingAnswer != null

    fun isBusy(): Boolean = pendingAnswer != null || awaitingTurn

    fun isLastTurn(): Boolean = session.plannedCount > 0 && session.answeredCount + 1 >= session.plannedCount

    // Hints are asked for the current turn.
    fun hintScope(): String? = session.currentTurn?.id

    // Recording ticks (one a second) before the answer is stopped: the turn's limit, else 2 min on the
    // cue card and 1 min otherwise (guessed defaults).
    fun getStepCount(): Int = session.currentTurn?.answerLimitSec ?: if (cueCardMode) 120 else 60

    // Long silence stops the recording on v2 sessions.
    fun isTiltCheckEnabled(): Boolean = session.isV2

    fun releaseAudio(key: String) {
        answers.add(key)
    }

    fun requeue(submission: AnswerSubmission?): Boolean {
        if (submission == null || submission.turnId != session.currentTurn?.id) return false
        requeued.add(submission)
        return true
    }

    companion object {
        // A turn's audio: its question, then its clips.
        @JvmStatic
        fun collectTurnSummaries(turn: IeltsSpeakingTurn): List<String> =
            listOfNotNull(turn.audioUrl) + turn.clips.mapNotNull { it.audioUrl }
    }

    fun withSession(entity: IeltsSpeakingSessionEntity): List<SpeakingEffect> = handleSessionData(entity)

    fun handleSessionData(entity: IeltsSpeakingSessionEntity): List<SpeakingEffect> {
        session = entity
        paused = entity.paused
        val effects = ArrayList<SpeakingEffect>()
        when (entity.status) {
            SessionStatus.DONE, SessionStatus.PROCESSING -> {
                if (active) {
                    active = false
                    effects.add(SessionSignal.COMPLETED)
                }
                return effects
            }
            SessionStatus.FAILED, SessionStatus.ABANDONED -> {
                if (active) {
                    active = false
                    effects.add(SessionSignal.ENDED)
                }
                return effects
            }
            else -> Unit
        }
        val turn = entity.currentTurn
        cueCardMode = turn?.cueCard != null
        if (turn == null) {
            awaitingTurn = false
            // Every planned answer is in: the last part finishes; else the next turn is fetched again.
            if (entity.plannedCount > 0 && entity.answeredCount >= entity.plannedCount) {
                if (!finishing) {
                    finishing = true
                    effects.add(SessionSignal.PART_FINISHING)
                }
            } else if (pendingAnswer == null) {
                effects.add(SessionSignal.NEXT_TURN)
            }
            return effects
        }
        if (turn.pending) {
            awaitingTurn = true
            effects.add(PlayCommand2(turn.id))
            return effects
        }
        awaitingTurn = false
        if (turn.id == currentTurnId) {
            return effects
        }
        currentTurnId = turn.id
        val filler = turn.filler?.audioUrl
        if (filler != null) {
            // Mask 4: a filler clip reveals no turn.
            effects.add(PlayCommand(listOf(filler), SpeakingPlaybackMode.NONE, null, 4))
        }
        val urls = collectTurnSummaries(turn)
        if (urls.isEmpty()) {
            answers.add(turn.id)
            effects.add(SessionSignal.AWAIT_ANSWER)
        } else {
            // Mask 8: the question itself is no filler; its text shows once it has played.
            effects.add(PlayCommand(urls, SpeakingPlaybackMode.AWAIT_ANSWER, turn.id, 8))
        }
        return effects
    }
}
