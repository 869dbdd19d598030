package unnamed

/** Outcome of a mission report. */
data class MissionReportResult(
    val matched: Boolean,
    val missionDone: Boolean,
    val setDone: Boolean,
    val remaining: Int,
    val totalSets: Int,
    val newBadges: List<MissionBadge>,
    val merged: Boolean = false,
)
