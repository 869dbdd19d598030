package unnamed

/**
 * The shadowing recorder's state in ExerciseState: idle, recording, or waiting for the score.
 */
enum class RecordState {
    IDLE,
    RECORDING,
    SCORING,
}
