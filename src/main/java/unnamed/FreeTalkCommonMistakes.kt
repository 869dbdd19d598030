package unnamed

/** The mistakes a free-talk summary reports as repeated, with a word of encouragement. */
data class FreeTalkCommonMistakes(
    val type: String,
    val items: List<FreeTalkMistake>,
    val encouragement: String?,
)
