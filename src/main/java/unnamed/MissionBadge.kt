/*
 * Badge for a milestone, counted as earned whenever earnedAt is non-null.
 */
package unnamed

data class MissionBadge(
    val id: String,
    val milestone: Int,
    val earnedAt: Long?
) {
    val earned: Boolean get() = earnedAt != null
}
