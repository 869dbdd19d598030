/*
 * Holds a serializable Part 2 evaluation result and derives how many bullets were covered from the
 * per-bullet flags.
 */
package unnamed

import java.io.Serializable

/**
 * IELTS Speaking Part 2 评估结果
 */
data class IeltsSpeakingPart2ResultEntity(
    val bulletsCovered: List<Boolean>,
    val bulletLabels: List<String>,
    val offTopic: Boolean,
    val summary: String,
    val extendPromptUsed: Boolean
) : Serializable {
    /**
     * Recomputed on each read by counting true flags, so [true, false, true] gives 2.
     */
    val coveredCount: Int
        get() = bulletsCovered.count { it }
}
