package unnamed

/**
 * In the order the mic observer (ConversationLambda kind 1) reads the ordinals: 0 locks the mic, 1 makes it ready
 * (hold to speak), 2 is recording (release to submit), 3 only hides the result rings.
 */
enum class RecordingState {
    LOCKED, READY, RECORDING, WAITING, DONE
}
