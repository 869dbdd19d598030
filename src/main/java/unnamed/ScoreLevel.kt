package unnamed

/**
 * How well a section went, by its percent correct (80 and up good, 60 and up middling, else bad); picks the stat colour.
 */
enum class ScoreLevel {
    GOOD,
    MID,
    BAD
}
