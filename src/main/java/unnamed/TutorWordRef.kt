/*
 * Holds a word reference with optional part of speech, meaning, source and US/UK IPA.
 */
package unnamed

data class TutorWordRef(
    val word: String,
    val pos: String?,
    val meaning: String?,
    val source: String?,
    val ipaUs: String?,
    val ipaUk: String?,
)
