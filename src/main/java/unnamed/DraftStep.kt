package unnamed

/** The step of the free talk create flow, after the first field the draft still lacks. */
enum class DraftStep {
    TOPIC,
    SITUATION,
    DIFFICULTY,
}
