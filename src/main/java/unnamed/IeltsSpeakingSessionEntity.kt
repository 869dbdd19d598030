package unnamed

import java.io.Serializable

/**
 * Java serialization needs every non-null field value, including nested turns and result, to be
 * serializable, or writing throws NotSerializableException.
 */
data class IeltsSpeakingSessionEntity(
    val id: String,
    val testId: String,
    val status: SessionStatus,
    val stage: SpeakingPart,
    val part: Int,
    val userName: String?,
    val createdAt: Long,
    val finishedAt: Long?,
    val endedEarly: Boolean,
    val answeredCount: Int,
    val plannedCount: Int,
    val rephraseLeft: Map<Int, Int>?,
    val currentTurn: IeltsSpeakingTurn?,
    val turns: List<IeltsSpeakingTurn>,
    val result: IeltsSpeakingResult2?,
    val errorMessage: String?,
    /** Phiên bản engine; từ 2 trở lên = engine v2. */
    val engineVersion: Int = 1,
    /** Thời gian đã trôi qua ở Part 1 (ms). */
    val elapsedPart1Ms: Long = 0,
    /** Thời gian đã trôi qua ở Part 3 (ms). */
    val elapsedPart3Ms: Long = 0,
    /** Trạng thái tạm dừng. */
    val paused: Boolean = false,
    /** Hạn mức gợi ý trong bài thi. */
    val hintQuota: IeltsQuotaItem? = null,
    /** Lý do kết thúc. */
    val endReason: String? = null,
    /** Đã được hoàn lại hay chưa. */
    val refunded: Boolean = false,
) : Serializable {
    /**
     * Any engineVersion of 2 or more counts as v2, so 3 also returns true; the default of 1 keeps
     * sessions built without it on v1.
     */
    val isV2: Boolean get() = engineVersion >= 2

    /** Số lần diễn đạt lại còn lại cho 1 câu (null nếu chưa có). */
    fun rephraseLeftFor(index: Int): Int? = rephraseLeft?.get(index)
}
