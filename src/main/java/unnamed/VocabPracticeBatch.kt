package unnamed

/** One batch of vocabulary practice words with its display lines and quota. */
data class VocabPracticeBatch(
    val words: List<VocabPracticeWord>,
    val fromCandidates: Boolean,
    val exhausted: Boolean,
    val firstPractice: Boolean,
    val lines: VocabPracticeLines,
    val quota: VocabPracticeQuota,
)
