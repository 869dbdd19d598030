/*
 * Holds one key word of a shadowing text, with optional definitions and occurrences.
 */
package unnamed

data class ShadowingKeyVocab(
    val word: String,
    val pos: String?,
    val definitionNative: String?,
    val definitionEn: String?,
    val lineIndex: Int?,
    val occurrences: List<ShadowingVocabOccurrence>? = null
)
