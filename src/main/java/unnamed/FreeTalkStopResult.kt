package unnamed

/** Result of stopping a free talk session. */
data class FreeTalkStopResult(
    val endReason: String?,
    val hasSummary: Boolean,
    val missionsDone: Int,
    val missionsTotal: Int
)
