package unnamed

// The speaking exam screen's plain one-shot events, as SpeakingExamViewModel and its callbacks
// post them.
enum class AssistIdle {
    IDLE,
    AWAIT_ANSWER,
    PLAYBACK_STOPPED,
    ENDING,
    COMPLETED,
    ENDED,
    FINISHED,
    FINISH_FAILED,
    RECORD_FAILED,
    MIC_PERMISSION_DENIED,
    SESSION_NOT_ACTIVE,
    SUBMITTING,
    RETRYABLE,
    REPHRASE_LOCKED,
    STILL_PROCESSING,
    ALREADY_SUBMITTED
}
