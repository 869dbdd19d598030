/*
 * Carries one answer to a vocab practice question, keyed by questionToken.
 */
package unnamed

data class VocabPracticeAnswerRequest(
    val questionToken: String,
    val answerId: String,
    val action: String = ACTION_ANSWER,
    val optionKey: String? = null,
    val text: String? = null,
    val inputMode: String? = null,
    val sttConfidence: Double? = null,
    val attempt: Int? = null,
) {
    companion object {
        const val ACTION_ANSWER = "answer"
        const val ACTION_DEFER = "defer"
    }
}
