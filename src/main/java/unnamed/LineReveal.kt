package unnamed

/** A line being revealed: when it started, how long it takes, and whether it has finished. */
data class LineReveal(val id: String, val startedAt: Long, val durationMs: Long, val finished: Boolean = false) {
    fun progress(now: Long): Float =
        if (finished || durationMs <= 0L) 1f else ((now - startedAt).toFloat() / durationMs).coerceIn(0f, 1f)
}
