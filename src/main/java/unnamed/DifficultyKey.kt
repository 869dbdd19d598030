package unnamed

/**
 * The difficulty a free talk scenario is made at, relative to the learner's level
 * (FreetalkSession.difficultyOptions, DifficultyDetector); [wire] is the key the server's
 * difficulty list and the create request use.
 */
enum class DifficultyKey(val wire: String) {
    EASIER("easier"),
    RECOMMENDED("recommended"),
    HARDER("harder"),
}
