package unnamed

/**
 * Only word is required; mean, wordType and ipa may be null.
 */
data class SuggestedVocabEntity(
    val word: String,
    val mean: String?,
    val wordType: String?,
    val ipa: String?,
    val surfaceForms: List<String> = emptyList(),
) {
    /** The surface forms followed by the word itself, without blank entries. */
    val highlightTerms: List<String>
        get() = (surfaceForms + word).filter { it.isNotBlank() }
}
