package unnamed

/** A shadowing line with its best scores and its words. */
data class ShadowingHistoryLine(
    val line: ShadowingLine,
    val bestScores: ShadowingScores?,
    val words: List<TutorPronWord>,
)
