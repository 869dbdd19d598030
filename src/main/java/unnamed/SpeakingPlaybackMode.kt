package unnamed

/**
 * What the speaking exam does once a played banner ends (SpeakingExamViewModel.onBannerFinished):
 * nothing, wait for the user's answer, or finish the exam.
 */
enum class SpeakingPlaybackMode {
    NONE,
    AWAIT_ANSWER,
    FINISH
}
