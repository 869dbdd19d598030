package unnamed

import java.io.Serializable

/**
 * A titled note of the speaking guide (techniques, pronunciation, mistakes); the mapper drops
 * entries without a note and gives a missing title "".
 */
data class TitledNoteEntity(
    val note: String,
    val title: String,
) : Serializable
