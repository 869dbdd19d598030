/*
 * Holds one IELTS mock attempt in Serializable form; skills are done in SkillType order, so
 * doneCount alone decides progress.
 */
package unnamed

import java.io.Serializable

data class IeltsMockAttemptEntity(
    val id: String,
    val status: String,
    val nextSkill: SkillType?,
    val doneCount: Int,
    val tests: Map<SkillType, IeltsMockTestRef>,
    val results: List<IeltsMockPartResult>,
    val overallBand: String?,
    val createdAt: Long,
    val finishedAt: Long?,
    val durationMin: Int? = null
) : Serializable {
    /**
     * True once doneCount reaches the number of skills in ORDER.
     */
    val isAllDone: Boolean get() = doneCount >= SkillType.ORDER.size

    /**
     * With doneCount 2, the skills with order 0 and 1 count as submitted.
     */
    fun isSubmitted(skill: SkillType): Boolean = skill.order < doneCount

    fun result(skill: SkillType): IeltsMockPartResult? =
        results.firstOrNull { it.skill == skill }

    /** The band of each skill that has one. */
    fun scoreMap(): Map<SkillType, Double> =
        results.mapNotNull { r -> r.band?.let { r.skill to it } }.toMap()
}
