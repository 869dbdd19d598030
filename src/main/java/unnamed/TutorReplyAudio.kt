/*
 * Holds tutor reply text fields, all nullable, plus word and example collections that default to
 * empty.
 */
package unnamed

data class TutorReplyAudio(
    val word: String? = null,
    val wordUs: String? = null,
    val wordUk: String? = null,
    val example: String? = null,
    val corrected: String? = null,
    val words: Map<String, String> = emptyMap(),
    val examples: List<String> = emptyList(),
)
