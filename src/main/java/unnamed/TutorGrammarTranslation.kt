/*
 * Three nullable texts for a grammar point: title, usage and example translation.
 */
package unnamed

data class TutorGrammarTranslation(
    val titleLocal: String?,
    val usage: String?,
    val exampleTranslation: String?
)
