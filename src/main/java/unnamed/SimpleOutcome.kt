package unnamed

enum class SimpleOutcome {
    NONE, DISABLED, UNAVAILABLE
}
