/*
 * Holds the outcome of one part, with its skill, an optional reference and band, and a status, as
 * a serializable value whose string form is labelled IeltsMockPartResultEntity.
 */
package unnamed

import java.io.Serializable

data class IeltsMockPartResult(
    val skill: SkillType,
    val refId: String?,
    val status: String,
    val band: Double?
) : Serializable {
    override fun toString(): String {
        return "IeltsMockPartResultEntity(skill=$skill, refId=$refId, status=$status, band=$band)"
    }
}
