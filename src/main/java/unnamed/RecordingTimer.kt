package unnamed

// The speaking exam's wait for the next question: when the answer was sent (ms, 0 when no wait is
// measured), whether a filler clip played meanwhile (SpeakingExamViewModel.handleStepResult), and the
// answer activity AnswerSubmitter records on it
// (last reply time, prompt shown, a queued re-ask as part and reason, the test for analytics).
class RecordingTimer(@JvmField var startedAt: Long, @JvmField val testId: String) {
    @JvmField var interrupted = false
    @JvmField var lastActivityAt = startedAt
    @JvmField var prompted = false
    @JvmField var pendingReask: Pair<Int, String>? = null

    fun clock(): Long = System.currentTimeMillis()
}
