/*
 * A serializable pair of a title and its note text.
 */
package unnamed

import java.io.Serializable

data class IeltsTitledNoteEntity(
    val title: String,
    val note: String
) : Serializable
