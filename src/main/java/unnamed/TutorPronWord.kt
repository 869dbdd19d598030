/*
 * A word's text, nullable accuracy and error type, and its syllables.
 */
package unnamed

public data class TutorPronWord(
    val text: String,
    val accuracy: Double?,
    val errorType: String?,
    val syllables: List<PronSyllable>,
)
