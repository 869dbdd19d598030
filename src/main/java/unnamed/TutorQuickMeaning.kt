/*
 * Only meaning is required; word, pos, both IPA strings and both audio values may be null.
 */
package unnamed

data class TutorQuickMeaning(
    val word: String?,
    val pos: String?,
    val meaning: String,
    val ipaUs: String?,
    val ipaUk: String?,
    val audioUs: String?,
    val audioUk: String?
)
