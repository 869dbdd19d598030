package unnamed

/**
 * Lời chào của gia sư.
 */
data class TutorGreeting(
    val context: String,
    val line: GreetingMessage
)
