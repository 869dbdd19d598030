/*
 * Three nullable scores; isEmpty is true only when all three are null.
 */
package unnamed

data class FreeTalkScores(
    val pronunciation: Int?,
    val prosody: Int?,
    val fluency: Int?,
) {
    val isEmpty: Boolean get() = pronunciation == null && prosody == null && fluency == null
}
