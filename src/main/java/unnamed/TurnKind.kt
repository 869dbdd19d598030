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

    /** A turn the user answers: a question or a follow-up (AdClickHandler.canRephrase). */
    val isQuestion: Boolean get() = this == QUESTION || this == FOLLOWUP

    companion object {
        fun fromApi(value: String?): TurnKind =
            entries.firstOrNull { it.apiValue == value && it != UNKNOWN } ?: UNKNOWN
    }
}
