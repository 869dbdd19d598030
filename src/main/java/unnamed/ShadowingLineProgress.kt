/*
 * Immutable value record of a shadowing line's index and its used and remaining attempt counts,
 * compared by value as a data class.
 */
package unnamed

data class ShadowingLineProgress(
    val lineIndex: Int,
    val attemptsUsed: Int,
    val attemptsLeft: Int,
)
