package unnamed

/** Quota luyện từ vựng. */
data class VocabPracticeQuota(
    val locked: Boolean,
    val unlimited: Boolean,
    val remaining: Int?,
    val adAvailable: Boolean,
    val rewardPerAd: Int,
    val adsLeftToday: Int,
) {
    /** Số lượt hiển thị; null khi không giới hạn. */
    val shownRemaining: Int? get() = if (unlimited) null else remaining

    companion object {
        /** Không khoá, không giới hạn lượt. */
        val OPEN = VocabPracticeQuota(
            locked = false, unlimited = true, remaining = null,
            adAvailable = false, rewardPerAd = 0, adsLeftToday = 0,
        )
    }
}
