package unnamed

import java.io.Serializable

/**
 * Từ vựng.
 */
data class IeltsVocabEntity(
    val word: String,
    val ipa: String,
    val pos: String,
    val vi: String,
    val example: String,
    val section: Int?,
): Serializable
