/*
 * Tutor difficulty keyed by string; CEFR and turn limit may be null.
 */
package unnamed

data class TutorDifficulty(
    val key: String,
    val cefr: String?,
    val freetalkMaxTurns: Int?,
)
