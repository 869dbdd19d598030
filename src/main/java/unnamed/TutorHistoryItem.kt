/*
 * Holds one history entry; mode matches type against each ExerciseType wire value, falling back to
 * NONE.
 */
package unnamed

data class TutorHistoryItem(
    val id: String,
    val type: String,
    val title: String,
    val createdAt: Long?,
    val questionCount: Int? = null,
    val missionsDone: Int? = null,
    val missionsTotal: Int? = null,
) {
    val mode: ExerciseType
        get() = ExerciseType.values().firstOrNull { it.wire == type } ?: ExerciseType.NONE
}
