package unnamed

/**
 * A page of [VocabPracticeItem] plus totals.
 * [hasMore] assumes a fixed page size (all pages but the last are full).
 */
data class VocabPracticeStorePage(
    val items: List<VocabPracticeItem>,
    val total: Int,
    val page: Int,
    val size: Int
) {
    /**
     * Zero-based page: page 1, size 20, total 45 gives 40 < 45, so true.
     */
    val hasMore: Boolean get() = (page + 1) * size < total
}
