package unnamed

/**
 * The grading state of a v2 IELTS speaking result's feedback (IeltsSpeakingResultV2Entity); the tutor's
 * answer badge keeps the name FeedbackStatus. fromApi maps the server's value; anything else is UNKNOWN.
 * The api values are guessed.
 */
enum class SpeakingFeedbackStatus(val apiValue: String) {
    PENDING("pending"),
    READY("ready"),
    FAILED("failed"),
    UNKNOWN("");

    companion object {
        fun fromApi(value: String?): SpeakingFeedbackStatus =
            values().firstOrNull { it != UNKNOWN && it.apiValue == value } ?: UNKNOWN
    }
}
