package unnamed

/** Difficulty of a generated conversation; stored and passed around by constant name. */
enum class ConversationLevel {
    BEGINNER, INTERMEDIATE, ADVANCE
}
