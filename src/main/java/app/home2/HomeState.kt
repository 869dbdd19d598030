package app.home2

import com.evvotec.englisheveryday.entities.Word

/**
 * The calculator picks one state per call. The 2h boundary, inclusive on the CountingDown side,
 * splits UpcomingSoon from CountingDown.
 */
sealed class HomeState {
    /** Không có từ nào để ôn */
    object Idle : HomeState()

    /**
     * Xa lịch: [millisUntilNext] > 2h.
     */
    data class UpcomingSoon(
        val upcomingCount: Int,
        val millisUntilNext: Long,
        val hasNewWords: Boolean,
        val newWordsList: List<Word>
    ) : HomeState()

    /**
     * Gần lịch: [millisUntilNext] ≤ 2h.
     */
    data class CountingDown(
        val upcomingCount: Int,
        val millisUntilNext: Long,
        val hasNewWords: Boolean,
        val newWordsList: List<Word>
    ) : HomeState()

    /** Có từ đến hạn cần ôn ngay */
    data class HasWordsToReview(
        val count: Int,
        val learnNowWords: List<Word>
    ) : HomeState()
}
