/*
 * Serializable record of one past mini session with its optional score fields, from which a
 * refunded or interrupted entry can be told apart.
 */
package unnamed

import java.io.Serializable

data class IeltsMiniHistoryItem(
    val sessionId: String,
    val skill: SkillType,
    val unitKey: String,
    val tag: String,
    val title: String,
    val band: Double?,
    val correct: Int?,
    val total: Int?,
    val durationMin: Int?,
    val submittedAt: Long,
    val status: String = "completed",
    val refunded: Boolean = false
) : Serializable {
    /**
     * With the defaults this returns false; refunded=true or status "interrupted" makes it true,
     * and either one alone is enough.
     */
    fun isRefundedInterruption(): Boolean {
        return this.refunded || this.status == "interrupted";
    }
}
