/*
 * Carries the server's grading of one vocabulary answer: the status, mastery before and after,
 * whether it was saved, the next step, the quota and the retry limits.
 */
package unnamed

data class VocabPracticeGrade(
    val answerId: String,
    val wordId: String,
    val status: SpeakStatus,
    val word: String,
    val box: Int,
    val questionType: String,
    val result: VocabPracticeResult?,
    val masteryBefore: CognitiveLevel?,
    val masteryAfter: CognitiveLevel?,
    val saved: Boolean,
    val next: NextStep,
    val wordFinished: Boolean,
    val quota: VocabPracticeQuota,
    val attempt: Int?,
    val maxAttempts: Int?,
    val canRetry: Boolean,
)
