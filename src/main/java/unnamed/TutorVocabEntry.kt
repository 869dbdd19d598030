/*
 * Vocabulary record where only the word and synonym list are required; pronunciations,
 * definitions, examples and level may be null.
 */
package unnamed

data class TutorVocabEntry(
    val word: String,
    val pos: String?,
    val ipaUs: String?,
    val ipaUk: String?,
    val source: String?,
    val cefrLevel: String?,
    val explanation: String?,
    val definitionNative: String?,
    val definitionEn: String?,
    val exampleEn: String?,
    val exampleTranslation: String?,
    val synonyms: List<String>,
)
