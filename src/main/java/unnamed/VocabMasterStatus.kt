package unnamed

/**
 * Stores an optional expiredTime, a numberTrial count and cachedAt as read-only values.
 */
data class VocabMasterStatus(
    val expiredTime: Long?,
    val numberTrial: Int,
    val cachedAt: Long,
)
