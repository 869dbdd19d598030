package unnamed

/**
 * Vocab quiz quota limits used while no served value is known: free rounds, rounds per rewarded
 * ad and the lifetime cap.
 */
data class LimitsState(
    val vocabQuizFree: Long,
    val vocabQuizReward: Long,
    val vocabQuizLifetime: Long,
) {
    companion object {
        @JvmField
        val DEFAULT = LimitsState(3L, 1L, 10L)
    }
}
