package unnamed

/**
 * Signals of the speaking exam session, handled by SpeakingExamViewModel beside its play commands.
 */
enum class SessionSignal : SpeakingEffect {
    AWAIT_ANSWER,
    PART_FINISHING,
    NEXT_TURN,
    COMPLETED,
    ENDED
}
