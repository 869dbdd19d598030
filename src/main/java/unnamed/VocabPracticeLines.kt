package unnamed

/**
 * Optional text lines for vocab practice; [NONE] carries none.
 */
data class VocabPracticeLines(
    val intro: String? = null,
    val lead: String? = null,
    val retryInput: String? = null,
    val keepGoing: String? = null,
    val summaryDetail: String? = null,
    val exhaustedTitle: String? = null,
    val exhaustedDetail: String? = null,
    val summaryTitle: Map<Int, String> = emptyMap(),
) {
    companion object {
        /**
         * Shared instance with every line null and no summary titles.
         */
        val NONE = VocabPracticeLines()
    }
}
