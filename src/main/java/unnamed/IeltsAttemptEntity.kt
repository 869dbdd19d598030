package unnamed

import java.io.Serializable

/**
 * Serializing this attempt fails unless every element type held in its lists is also Serializable.
 * lookedWords, durationMin and feedback have defaults, so callers may omit them.
 */
data class IeltsAttemptEntity(
    val id: String,
    val testId: String,
    val skill: SkillType,
    val title: String,
    val correctCount: Int,
    val total: Int,
    val band: String,
    val timeUsedSec: Int,
    val timeUp: Boolean,
    val counted: Boolean,
    val finishedAt: Long,
    val questions: List<IeltsQuestionReviewEntity>,
    val byType: List<IeltsStatEntity>,
    val bySection: List<IeltsStatEntity>,
    val history: List<IeltsAttemptHistoryEntity>,
    val vocab: List<IeltsVocabEntity>,
    val lookedWords: List<String> = emptyList(), // lịch sử tra từ
    val durationMin: Int? = null, // thời lượng (phút)
    val feedback: String = ""
) : Serializable {
    // Lần thi trước: phần tử cuối của history, hoặc null nếu history rỗng.
    val previousAttempt: IeltsAttemptHistoryEntity?
        get() = history.reversed().firstOrNull()
}
