/*
 * Functional interface that adapts a TimeoutPollable into a Pollable through its single wrap
 * method.
 */
package worker

internal fun interface PollStrategyFactory<V> {
    fun wrap(pollable: TimeoutPollable<V>): Pollable<V>
}
