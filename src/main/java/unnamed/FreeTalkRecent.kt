package unnamed

/**
 * A recent free-talk or shadowing item. [kind] decides which id starts it; it defaults to
 * [RecentKind.FREETALK] when not given.
 */
data class FreeTalkRecent(
    val kind: RecentKind = RecentKind.FREETALK,
    val scenarioId: String?,
    val sessionId: String? = null,
    val title: String,
    val topic: String?,
    val level: String?,
) {
    /**
     * How a row starts, chosen by [kind]. Null when the id that kind needs is missing.
     */
    fun getReuseSource(): ChatScenarioSource? = when (kind) {
        RecentKind.FREETALK -> scenarioId?.let { ChatScenarioSource.Reuse(it) }
        // A shadowing row needs sessionId, and scenarioId is ignored.
        RecentKind.SHADOWING -> sessionId?.let { ChatScenarioSource.ReuseSession(it) }
    }

    enum class RecentKind(val wire: String) {
        FREETALK("freetalk"), SHADOWING("shadowing");

        companion object {
            /**
             * Matches the exact wire string only; a null or unknown value gives null, so callers
             * choose the fallback kind.
             */
            fun from(wire: String?): RecentKind? = entries.firstOrNull { it.wire == wire }
        }
    }
}
