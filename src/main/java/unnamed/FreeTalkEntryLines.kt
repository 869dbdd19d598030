/*
 * Groups optional GreetingMessage lines for entering free talk; each single line defaults to null,
 * and planLeadSet defaults to an empty list.
 */
package unnamed

data class FreeTalkEntryLines(
    val suggestLead: GreetingMessage? = null,
    val recentLead: GreetingMessage? = null,
    val askTopic: GreetingMessage? = null,
    val topicUnknown: GreetingMessage? = null,
    val askSituation: GreetingMessage? = null,
    val askDifficulty: GreetingMessage? = null,
    val planLead: GreetingMessage? = null,
    val planLeadSet: List<GreetingMessage> = emptyList()
)
