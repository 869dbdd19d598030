package unnamed

/** Where vocabulary practice was opened from; wire is the value its analytics events and launch extras carry. */
enum class AnalyticsSession(val wire: String) {
    HOME("home"),
    VOCAB_RESULT("vocab_result"),
    VOCAB_STATS("vocab_stats"),
    VOCAB_STORE("vocab_store"),
}
