/*
 * Immutable value holding a word, heard form, correct form and tip, all nullable.
 */
package unnamed

data class TutorPronFix(
    val word: String?,
    val heard: String?,
    val correct: String?,
    val tip: String?
)
