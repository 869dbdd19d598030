package unnamed

enum class RecordingState {
    READY, WAITING, RECORDING, LOCKED, DONE
}
