/*
 * One piece of transcribed text, with an optional turn id and language.
 */
package unnamed

data class FreeTalkStreamTranscript(
    val turnId: String?,
    val text: String,
    val language: String?,
)
