package unnamed

/**
 * Review data of a free talk session.
 */
data class FreeTalkHistoryReview(
    val sessionId: String,
    val scenarioId: String?,
    val title: String,
    val aiRole: String,
    val userRole: String,
    val voice: String?,
    val items: List<LabelSource>,
    val missions: List<FreeTalkMission>,
    val missionsDone: Int,
    val missionsTotal: Int,
    val summary: FreeTalkSummary?
)
