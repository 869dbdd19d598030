package unnamed

/** The mission a screen was opened for, on the local date it was started. */
data class MissionContext(
    val missionId: String,
    val feature: MissionType,
    val localDate: String?,
)
