package unnamed

/** The end of a finished run: the script's title and level, its user lines, and the average of each line's last scores. */
data class SummaryContent(val title: String, val level: String?, val lineCount: Int, val scores: ShadowingScores) : ShadowingRowContent
