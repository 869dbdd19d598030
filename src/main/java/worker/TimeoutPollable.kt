package worker

/**
 * Allows for implementation of different [Pollable] adapters.
 */
interface TimeoutPollable<V> {
    /**
     * The defaults give a non-blocking poll with timeoutMs of -1.
     */
    @Throws(InterruptedException::class)
    fun poll(block: Boolean = false, timeoutMs: Long = -1): V
}
