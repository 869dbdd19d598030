package unnamed

/**
 * An empty errorTypes list is never spelling-only, even when hasError is true.
 */
data class TutorGrammarCheck(
    val hasError: Boolean,
    val correctedSentence: String?,
    val alternatives: List<String>,
    val explanation: String?,
    val points: List<TutorGrammarPointRef>,
    val example: String?,
    val confirmation: String?,
    val nudgeRewrite: Boolean,
    val errorTypes: List<String>,
    val vocabSuggestion: String?,
) {
    /** True when there is at least one error type and every type is `spelling`. */
    fun isSpellingOnly(): Boolean = errorTypes.isNotEmpty() && errorTypes.all { it == "spelling" }
}
