package unnamed

/** One difficulty offered for a shadowing script: its level, CEFR label and line-count range. */
data class ShadowingDifficulty(
    val key: Difficulty,
    val cefr: String,
    val minLines: Int,
    val maxLines: Int,
)
