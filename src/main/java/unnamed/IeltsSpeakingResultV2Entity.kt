/*
 * Serializable IELTS speaking result whose per-part bands and direction maps are keyed by part
 * number. The pronunciation, part 2 and next-step sections may be absent.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingResultV2Entity(
    val feedbackStatus: SpeakingFeedbackStatus,
    val overallStatus: OverallStatus,
    val partsDone: List<Int>,
    val missingParts: List<Int>,
    val overallReliable: Boolean,
    val targetBand: String?,
    val partBands: Map<Int, PartBand2>,
    val partArrows: Map<Int, Map<String, ApiDirection>>,
    val pronunciation: IeltsSpeakingPronunciationEntity?,
    val pronunciationPartial: Boolean,
    val part2: IeltsSpeakingPart2ResultEntity?,
    val priorities: List<IeltsSpeakingPriorityEntity>,
    val nextSteps: IeltsSpeakingNextStepsEntity?,
) : Serializable {
    /**
     * True only while feedbackStatus is PENDING; any other status gives false.
     */
    val feedbackPending: Boolean
        get() = feedbackStatus == SpeakingFeedbackStatus.PENDING
}
