package unnamed

/** The word counts of the vocab practice store, by mastery (remember, understand, apply), learned, new, skipped and in all. */
data class VocabPracticeStore(
    val remember: Int,
    val understand: Int,
    val apply: Int,
    val learned: Int,
    val new: Int,
    val skipped: Int,
    val total: Int,
)
