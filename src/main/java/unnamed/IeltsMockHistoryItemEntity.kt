package unnamed

import java.io.Serializable

/** A finished or grading mock test of the history list, as ResultHandler maps it: its overall band and the band of each skill. */
data class IeltsMockHistoryItemEntity(
    val id: String,
    val finishedAt: Long?,
    val overallBand: String?,
    val bands: Map<SkillType, String?>,
) : Serializable
