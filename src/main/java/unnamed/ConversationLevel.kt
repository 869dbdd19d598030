package unnamed

import java.util.Locale

/** Difficulty of a generated conversation; stored and passed around by constant name. */
enum class ConversationLevel {
    BEGINNER, INTERMEDIATE, ADVANCE
}

/** "ADVANCE" and "ADVANCED" are ADVANCE; an unknown or missing level is BEGINNER. */
fun conversationLevelOf(level: String?): ConversationLevel = when (level?.uppercase(Locale.ROOT)) {
    "ADVANCE", "ADVANCED" -> ConversationLevel.ADVANCE
    "INTERMEDIATE" -> ConversationLevel.INTERMEDIATE
    else -> ConversationLevel.BEGINNER
}
