/*
 * Holds a list of text strings together with one source string.
 */
package unnamed

data class IeltsTranscriptTranslationEntity(val texts: List<String>, val source: String)
