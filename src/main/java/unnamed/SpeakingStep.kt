package unnamed

/**
 * The steps SpeakingPart2ViewModel.runStep runs while a part 2 answer is graded.
 */
enum class SpeakingStep {
    FETCH_SESSION,
    POLL,
    REGRADE,
    CANCEL_TIMER,
    FINISH
}
