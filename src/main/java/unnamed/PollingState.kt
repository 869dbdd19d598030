package unnamed

import io.reactivex.rxjava3.functions.Consumer

/** What the writing grading screen's poller does next. */
enum class PollingAction { START, POLL, REGRADE, STOP, NONE }

/**
 * The grading poller's state: whether it runs, whether a regrade was asked for (the retry), how
 * many polls were made (at most [maxAttempts], then the grading times out) and the last result.
 */
class PollingState(val maxAttempts: Int) {
    var isRunning = false
    var polling = false
    var lastResult: PollResult = PollResult.INITIAL
    var pollCount = 0

    /** Polls while running; once stopped, stops the ticks. */
    fun nextAction(): PollingAction = if (isRunning) PollingAction.POLL else PollingAction.STOP

    /**
     * A polled attempt: DONE is the result, FAILED asks for a regrade when the retry asked for one
     * and otherwise ends as failed, anything else goes on polling until the polls run out.
     */
    fun onAttempt(attempt: IeltsWritingAttemptEntity): PollingAction {
        val regradeAsked = polling
        // The retry counts its polls afresh.
        if (regradeAsked) pollCount = 0
        pollCount++
        polling = false
        when (attempt.status) {
            GradingStatus.DONE -> lastResult = GradingDone(attempt)
            GradingStatus.FAILED -> {
                if (regradeAsked) return PollingAction.REGRADE
                lastResult = GradingFailed
            }
            else -> {
                if (pollCount < maxAttempts) {
                    lastResult = GradingInProgress
                    // After the retry's poll the ticks were stopped: start them again.
                    return if (regradeAsked) PollingAction.START else PollingAction.NONE
                }
                lastResult = GradingTimeout
            }
        }
        isRunning = false
        return PollingAction.STOP
    }

    /** A failed poll or regrade request ends the polling with an error. */
    fun onError(): PollingAction {
        lastResult = GradingError
        isRunning = false
        polling = false
        return PollingAction.STOP
    }

    /** The analytics status of a final result; null while grading is in progress. */
    fun statusOf(result: PollResult): String? = when (result) {
        is GradingDone -> result.value.status.apiValue
        GradingFailed -> GradingStatus.FAILED.apiValue
        GradingTimeout -> "timeout"
        GradingError -> "error"
        else -> null
    }
}

/**
 * The poller's Rx callbacks: 0 a polled attempt, 2 a failed poll, 3 a regraded attempt (polling
 * starts again), 4 a failed regrade, 5 a 3-second tick.
 */
class PollingStep(private val viewModel: WritingPracticeViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val state = viewModel.pollingState
        when (kind) {
            0 -> viewModel.handleAction(state.onAttempt(value as IeltsWritingAttemptEntity))
            3 -> {
                state.isRunning = true
                state.pollCount = 0
                state.lastResult = GradingInProgress
                viewModel.handleAction(PollingAction.START)
            }
            5 -> viewModel.handleAction(state.nextAction())
            else -> viewModel.handleAction(state.onError())
        }
    }
}
