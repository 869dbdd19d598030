package unnamed

/**
 * Điểm Shadowing: phát âm, ngữ điệu và độ trôi chảy; trường nào cũng có thể thiếu.
 */
data class ShadowingScores(
    val pronunciation: Int?,
    val prosody: Int?,
    val fluency: Int?,
)
