/*
 * Holds one practice word, with optional audio links, a sentence, its translation and a message
 * id.
 */
package unnamed

data class TutorPracticeTarget(
    val word: String,
    val ipa: String?,
    val wordAudioUrl: String?,
    val sentence: String?,
    val sentenceAudioUrl: String?,
    val messageId: String?,
    val sentenceTranslation: String? = null,
)
