package unnamed

/**
 * The kind of an IELTS speaking turn; apiValue is the turn's "kind" string. fromApi maps an
 * unmatched value, including null, to UNKNOWN.
 */
enum class TurnKind(val apiValue: String) {
    QUESTION("question"),
    FOLLOWUP("followup"),
    PENDING("pending"),
    UNKNOWN("");

    companion object {
        fun fromApi(value: String?): TurnKind =
            entries.firstOrNull { it.apiValue == value && it != UNKNOWN } ?: UNKNOWN
    }
}
