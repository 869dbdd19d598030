package unnamed

/**
 * The grading poller of the speaking processing screen: a poll every 3 seconds for at most
 * [preparationSeconds], then the grading times out. [regradeAsked] is the retry: a FAILED session is
 * regraded once instead of ending as failed.
 */
class ProgressTimer(val preparationSeconds: Int) {
    var running = false
    var regradeAsked = false
    var polls = 0
    var state: ProcessingState = ProcessingInProgress

    /** Polls while running; once stopped, stops the ticks. */
    fun nextPhase(): SpeakingStep = if (running) SpeakingStep.FETCH_SESSION else SpeakingStep.CANCEL_TIMER

    /**
     * A polled session: DONE is the result, FAILED asks for a regrade when the retry asked for one and
     * otherwise ends as failed, PROCESSING goes on polling until the time runs out, any other status
     * (not submitted, abandoned) ends the screen.
     */
    fun onSession(session: IeltsSpeakingSessionEntity): SpeakingStep {
        polls++
        when (session.status) {
            SessionStatus.DONE -> state = ProcessingSuccess(session)
            SessionStatus.FAILED -> {
                if (regradeAsked) {
                    regradeAsked = false
                    return SpeakingStep.REGRADE
                }
                state = DefaultInstance.INSTANCE
            }
            SessionStatus.PROCESSING -> {
                if (polls * 3 < preparationSeconds) {
                    state = ProcessingInProgress
                    return SpeakingStep.FINISH
                }
                state = EmptyValue2.INSTANCE
            }
            else -> state = DefaultOptions2.DEFAULT
        }
        running = false
        return SpeakingStep.CANCEL_TIMER
    }

    /** A failed poll or regrade ends the polling as failed. */
    fun onError(): SpeakingStep {
        state = DefaultInstance.INSTANCE
        running = false
        return SpeakingStep.CANCEL_TIMER
    }

    /** The analytics status of a final state; null while grading runs. */
    fun statusOf(state: ProcessingState): String? = when (state) {
        is ProcessingSuccess -> state.data.status.apiValue
        DefaultInstance.INSTANCE -> SessionStatus.FAILED.apiValue
        EmptyValue2.INSTANCE -> "timeout"
        DefaultOptions2.DEFAULT -> "not_active"
        else -> null
    }
}

/** Grading still runs. */
object ProcessingInProgress : ProcessingState()

/** The graded session. */
class ProcessingSuccess(@JvmField val data: IeltsSpeakingSessionEntity) : ProcessingState()
