/*
 * Holds an optional session id and greeting, plus chips, which default to empty.
 */
package unnamed

data class TutorModeOpen(
    val sessionId: String?,
    val greeting: GreetingMessage?,
    val chips: List<String> = emptyList(),
)
