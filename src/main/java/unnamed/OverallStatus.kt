package unnamed

/**
 * Whether a v2 IELTS speaking result's overall band covers the whole test (IeltsSpeakingResultV2Entity).
 * fromApi maps the server's value; anything else is UNKNOWN. The api values are guessed.
 */
enum class OverallStatus(val apiValue: String) {
    COMPLETE("complete"),
    PARTIAL("partial"),
    UNKNOWN("");

    companion object {
        fun fromApi(value: String?): OverallStatus =
            values().firstOrNull { it != UNKNOWN && it.apiValue == value } ?: UNKNOWN
    }
}
