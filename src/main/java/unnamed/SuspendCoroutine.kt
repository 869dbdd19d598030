package unnamed

import kotlin.random.Random
import com.evvotec.englisheveryday.entities.Source

@Suppress("unused")
suspend fun <T> SequenceScope<T>.runWithQueue(source: Source, path: FilePath) {
    traverse(source, CallbackStack(), path, false, true)
}

/**
 * Yields a shuffled copy; a seeded Random gives a repeatable order.
 */
suspend fun <T> SequenceScope<T>.yieldShuffled(list: List<T>, random: Random) {
    val shuffled = list.shuffled(random)
    if (shuffled.isNotEmpty()) yieldAll(shuffled)
}
