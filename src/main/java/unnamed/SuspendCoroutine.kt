/*
 * Yields a list's elements into a sequence, shuffled with the supplied Random.
 */
package unnamed

import kotlin.random.Random

suspend fun <T> SequenceScope<T>.yieldShuffled(list: List<T>, random: Random) {
    val shuffled = list.shuffled(random)
    if (shuffled.isNotEmpty()) yieldAll(shuffled)
}
