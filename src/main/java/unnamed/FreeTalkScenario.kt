package unnamed

/** A free talk scenario as the session mapper reads it: its id, title, topic, both roles, difficulty and missions. */
data class FreeTalkScenario(
    val id: String,
    val title: String,
    val topic: String?,
    val aiRole: String,
    val userRole: String,
    val difficulty: FreeTalkDifficulty,
    val missions: List<FreeTalkMission>,
)
