/*
 * Serializable note row pairing Vietnamese prompt text and ideas with an English starter.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPart2NoteEntity(
    val key: String,
    val labelVi: String,
    val placeholderVi: String,
    val ideasVi: List<String>,
    val starterEn: String,
    val secs: String,
) : Serializable
