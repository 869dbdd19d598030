package unnamed

/**
 * The idle watch of a tutor turn that waits for the learner, started at [startedAt]: asked at a
 * given time, it says which prompt is due — a nudge after [nudgeMs], "still there?" after
 * [stillThereMs], the end after [finishMs] — each one once; IDLE while none is due, null once
 * cancelled.
 */
class NudgeTimer(
    private val startedAt: Long,
    private val nudgeMs: Long,
    private val stillThereMs: Long,
    private val finishMs: Long,
) {
    private var fired = NudgeAction.IDLE
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun actionAt(now: Long): NudgeAction? {
        if (cancelled) return null
        val elapsed = now - startedAt
        val due = when {
            elapsed >= finishMs -> NudgeAction.FINISH
            elapsed >= stillThereMs -> NudgeAction.STILL_THERE
            elapsed >= nudgeMs -> NudgeAction.NUDGE
            else -> NudgeAction.IDLE
        }
        if (due.ordinal <= fired.ordinal) return NudgeAction.IDLE
        fired = due
        return due
    }
}

/** What a [NudgeTimer] says is due, in the order they come. */
enum class NudgeAction { IDLE, NUDGE, STILL_THERE, FINISH }
