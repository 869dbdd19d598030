/*
 * Closed set of summary states: Idle, Empty, or Done holding a FreeTalkSummary.
 */
package unnamed

sealed class SummaryState {
    object Idle : SummaryState()

    data class Done(val summary: FreeTalkSummary) : SummaryState()
    object Empty : SummaryState()
}
