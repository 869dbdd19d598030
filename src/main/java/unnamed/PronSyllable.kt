/*
 * Syllable text with an optional accuracy score; toString labels it TutorPronSyllable.
 */
package unnamed

data class PronSyllable(
    val text: String,
    val accuracy: Double?,
) {
    override fun toString(): String = "TutorPronSyllable(text=$text, accuracy=$accuracy)"
}
