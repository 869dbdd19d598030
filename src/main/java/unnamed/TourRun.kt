package unnamed

/**
 * Progress of a tour run.
 *
 * - [starts] counts how many times the tour has been started. Once it reaches
 *   [MAX_STARTS] without the tour finishing, the run is treated as over.
 * - [finished] is true once the tour has been completed.
 */
data class TourRun(
    val starts: Int = 0,
    val finished: Boolean = false
) {
    /** Started at least once, but not over yet. */
    val wasInterrupted: Boolean get() = !isOver() && starts > 0

    /** Finished, or started [MAX_STARTS] times or more. */
    fun isOver(): Boolean = finished || starts >= MAX_STARTS

    companion object {
        /**
         * With 2, a second unfinished start ends the run, so wasInterrupted is true only when
         * starts is 1 and the tour is unfinished.
         */
        const val MAX_STARTS = 2
    }
}
