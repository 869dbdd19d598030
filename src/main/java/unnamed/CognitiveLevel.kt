package unnamed

/**
 * from matches wire case-insensitively, and query holds the lower-case spelling of the same name.
 */
enum class CognitiveLevel(val wire: String, val query: String) {
    NEW("NEW", "new"),
    REMEMBER("REMEMBER", "remember"),
    UNDERSTAND("UNDERSTAND", "understand"),
    APPLY("APPLY", "apply");

    companion object {
        /** Parses a wire value case-insensitively; falls back to [fallback] (default REMEMBER). */
        fun from(s: String?, fallback: CognitiveLevel = REMEMBER): CognitiveLevel =
            entries.find { it.wire.equals(s, ignoreCase = true) } ?: fallback
    }
}
