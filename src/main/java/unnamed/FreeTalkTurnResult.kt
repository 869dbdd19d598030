package unnamed

/** Outcome of one free-talk turn. */
data class FreeTalkTurnResult(
    val turnId: String,
    val transcript: String,
    val language: String?,
    val reply: FreeTalkReply,
    val completedMissionIds: List<String>,
    val missionsDone: Int,
    val missionsTotal: Int,
    val understood: Boolean,
    val end: CompletionReason?,
    val showP11: Boolean,
    val sessionEnded: Boolean,
    val hasSummary: Boolean,
    val speakLocked: Boolean = false,
)
