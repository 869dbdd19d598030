package unnamed

/** What a "not sure" answer does to a quiz word's level once the session commits: nothing, one level back, or back to level 1. */
enum class AnswerState {
    NONE, PREV_LEVEL, LEVEL1
}
