package unnamed

/** How many words of a generated conversation fall in each level band, low to proficient; zero for none. */
data class WordLevelCounts(
    val low: Int = 0,
    val elementary: Int = 0,
    val preIntermediate: Int = 0,
    val intermediate: Int = 0,
    val advanced: Int = 0,
    val proficient: Int = 0,
)
