/*
 * Holds a reply's id and text, with optional translation and audio path.
 */
package unnamed

data class FreeTalkReply(
    val id: String,
    val text: String,
    val translation: String?,
    val audioPath: String?,
)
