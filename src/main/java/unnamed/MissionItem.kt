package unnamed

/**
 * Progress counts toward target; done is stored separately, not derived here.
 */
data class MissionItem(
    val id: String,
    val type: MissionType,
    val feature: ReadingScreen,
    val target: Int,
    val progress: Int,
    val done: Boolean,
)
