package unnamed

/**
 * Whether vocabulary practice can start, and with how many words.
 */
data class VocabPracticeAvailability(
    val eligibleCount: Int,
    val learnedCount: Int,
    val firstPractice: Boolean,
    val reason: String?,
    val quota: VocabPracticeQuota
) {
    /** True when at least one word is eligible. */
    val hasWords: Boolean get() = eligibleCount > 0

    /**
     * NONE has no eligible words, so hasWords is false, while the quota stays open.
     */
    companion object {
        /** Default: no words and an open quota. */
        val NONE = VocabPracticeAvailability(
            eligibleCount = 0,
            learnedCount = 0,
            firstPractice = false,
            reason = null,
            quota = VocabPracticeQuota.OPEN
        )
    }
}
