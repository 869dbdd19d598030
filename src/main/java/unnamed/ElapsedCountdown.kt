package unnamed

/**
 * A countdown of [durationMs] started at [startedAtMs] on the elapsedRealtime clock; [DEFAULT] is
 * one that does not run.
 */
class ElapsedCountdown(
    @JvmField val running: Boolean,
    @JvmField val durationMs: Long,
    @JvmField val startedAtMs: Long
) {
    companion object {
        @JvmField
        val DEFAULT = ElapsedCountdown(false, 0L, 0L)
    }
}
