/*
 * Groups optional greeting lines for each step of a shadowing flow. Single lines default to null
 * and the set variants default to empty lists. Because every field has a default, a partly filled
 * instance is valid, and callers must check each line before use.
 */
package unnamed

data class ShadowingEntryLines(
    val suggestLead: GreetingMessage? = null,
    val recentLead: GreetingMessage? = null,
    val askTopic: GreetingMessage? = null,
    val topicUnknown: GreetingMessage? = null,
    val askSituation: GreetingMessage? = null,
    val askDifficulty: GreetingMessage? = null,
    val confirmLead: GreetingMessage? = null,
    val preparing: GreetingMessage? = null,
    val listen: GreetingMessage? = null,
    val yourTurn: GreetingMessage? = null,
    val result: GreetingMessage? = null,
    val listenSet: List<GreetingMessage> = emptyList(),
    val yourTurnSet: List<GreetingMessage> = emptyList(),
    val resultSet: List<GreetingMessage> = emptyList(),
    val planLeadSet: List<GreetingMessage> = emptyList(),
    val planLead: GreetingMessage? = null
)
