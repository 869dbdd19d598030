package unnamed

// The running answer recording of the speaking exam: when it started (ms), and whether a filler clip
// interrupted it (SpeakingExamViewModel.handleStepResult).
class RecordingTimer(@JvmField var startedAt: Long) {
    @JvmField var interrupted = false
}
