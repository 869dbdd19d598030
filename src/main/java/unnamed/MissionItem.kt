/*
 * Holds one mission's target, current progress and completion flag.
 */
package unnamed

data class MissionItem(
    val id: String,
    val type: WireType,
    val feature: MissionType,
    val target: Int,
    val progress: Int,
    val done: Boolean,
)
