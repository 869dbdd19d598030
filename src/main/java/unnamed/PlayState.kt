package unnamed

/**
 * The reading practice action button's state (ReadingPracticeExerciseFragment.updateActionIcon):
 * IDLE shows play, RECORDING (audio running) shows pause, REVIEW (audio ended) shows replay.
 */
enum class PlayState {
    IDLE,
    RECORDING,
    REVIEW
}
