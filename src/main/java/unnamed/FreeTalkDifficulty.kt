/*
 * Free-talk difficulty: a required key, with optional level and turn limit.
 */
package unnamed

data class FreeTalkDifficulty(
    val key: String,
    val level: String?,
    val maxTurns: Int?
)
