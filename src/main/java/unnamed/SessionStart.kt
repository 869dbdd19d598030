package unnamed

/**
 * Where the session content should come from.
 */
sealed class SessionStart {
    /** Start from a packaged lesson. */
    data class Lesson(val lessonId: String) : SessionStart()
    /** Re-run a past session. */
    data class Reuse(val sessionId: String) : SessionStart()
    /** Ad-hoc session from a topic, a situation and a difficulty. */
    data class Custom(
        val topic: String,
        val situation: String,
        val difficulty: Difficulty,
    ) : SessionStart()
}
