/*
 * Pairs an option key with the text shown for it.
 */
package unnamed

data class VocabPracticeOption(val key: String, val text: String)
