/*
 * Pairs a line index with the surface string at it.
 */
package unnamed

data class ShadowingVocabOccurrence(
    val lineIndex: Int,
    val surface: String
)
