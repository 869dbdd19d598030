/*
 * Closed set of scenario sources: a custom topic and situation, a suggestion id, or reuse of a
 * scenario or session.
 */
package unnamed

sealed class ChatScenarioSource {
    data class Custom(
        val topic: String,
        val situation: String,
    ) : ChatScenarioSource()

    data class Suggestion(
        val id: String,
    ) : ChatScenarioSource()

    data class Reuse(
        val scenarioId: String,
    ) : ChatScenarioSource()

    data class ReuseSession(
        val sessionId: String,
    ) : ChatScenarioSource()
}
