/*
 * Serializable record of one unit of a test, holding its skill, duration, optional question range
 * and word minimum, and an optional intro.
 */
package unnamed

import java.io.Serializable

data class IeltsMiniUnit(
    val drawId: String,
    val sessionId: String?,
    val unitKey: String,
    val skill: SkillType,
    val testId: String,
    val unitIndex: Int,
    val tag: String,
    val title: String,
    val durationSec: Int,
    val questionFrom: Int?,
    val questionTo: Int?,
    val questionCount: Int?,
    val minWords: Int?,
    val intro: IeltsMiniIntro?,
    val startedAt: Long?,
    val refId: String?
) : Serializable {
    /**
     * Shifts unitIndex down by one and floors it at zero, so unitIndex 3 gives 2, while 1, 0 or
     * negatives give 0.
     */
    val sectionIndex: Int
        get() = (unitIndex - 1).coerceAtLeast(0)
}
