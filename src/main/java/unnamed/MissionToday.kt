package unnamed

/** Today's mission set: its phase, stage and missions. */
data class MissionToday(
    val setId: String,
    val phase: StudyPlanType,
    val stage: Int,
    val completedOn: String?,
    val totalSets: Int,
    val practiceTarget: Int,
    val missions: List<MissionItem>,
    val skippedStages: List<Int>? = null,
    val merged: Boolean = false,
) {
    /**
     * With no missions this is 0, yet isSetDone stays false unless completedOn is set.
     */
    val remaining: Int
        get() = missions.count { !it.done }

    /** True once the set is completed or all of its missions are done. */
    val isSetDone: Boolean
        get() = completedOn != null || (missions.isNotEmpty() && remaining == 0)
}
