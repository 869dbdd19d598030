package unnamed

// Why a press-and-hold recording gave no answer (the hint RecordingCallback.onHoldHint shows):
// held under 500 ms, or let go before the recording started.
enum class ErrorReason {
    TOO_SHORT,
    RELEASED_EARLY
}
