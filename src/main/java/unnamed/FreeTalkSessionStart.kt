package unnamed

/**
 * What a session starts from: its roles, missions and the opening reply.
 */
data class FreeTalkSessionStart(
    val sessionId: String,
    val title: String,
    val aiRole: String,
    val userRole: String,
    val missions: List<FreeTalkMission>,
    val missionsTotal: Int,
    val opening: FreeTalkReply,
)
