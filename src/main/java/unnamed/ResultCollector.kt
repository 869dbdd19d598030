package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Combines the latest value of every source and emits only after each source has emitted at least
 * once; values already waiting are folded into one emission.
 */
@PublishedApi
internal suspend inline fun CoroutineScope.collectResults(
    sources: Array<Flow<Any?>>,
    collector: FlowCollector<Array<Any?>>,
    crossinline resultTransformer: () -> Array<Any?>?,
    crossinline collectTransformer: suspend FlowCollector<Array<Any?>>.(Array<Any?>) -> Unit
) {
    val size = sources.size
    if (size == 0) return

    val initBit = Any() // Marks a slot whose source has not emitted yet.

    // Latest value of each source; every slot starts out unset.
    val currentResult: Array<Any?> = arrayOfNulls(size)
    // A sentinel rather than null marks unset slots, so a source that emits null still counts as
    // having emitted.
    currentResult.fill(initBit)

    // Channel that every source coroutine sends its indexed values to
    val channel = Channel<IndexedValue<Any?>>(size)

    val running = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            try {
                sources[i].collect { value -> channel.send(IndexedValue(i, value)) }
            } finally {
                // The last source to finish closes the channel
                if (running.decrementAndGet() == 0) channel.close()
            }
        }
    }

    val synced = ByteArray(size)
    // Each batch gets its own tag in synced, so marks from earlier batches never need clearing.
    var runs: Byte = 1
    var unsetCount = size;
    while (true) {
        // Null once the channel is closed and drained, which ends collection after the last source
        // finishes.
        var emission = channel.receiveCatching().getOrNull() ?: break
        while (true) {
            val index = emission.index
            val candidate = emission.value
            val currentCandidate = currentResult[index]
            currentResult[index] = candidate
            // Counts a slot down only on its first value.
            if (currentCandidate === initBit) unsetCount--

            // A second value from the same source ends this batch
            if (synced[index] == runs) break

            synced[index] = runs

            // if there are more instantly available, skip 'collect'
            val tmp: IndexedValue<Any?>? = channel.tryReceive().let {
                when {
                    it.isSuccess -> it.getOrThrow()
                    else -> null
                }
            }
            emission = tmp ?: break
        }

        // Nothing is emitted until no slot is unset.
        val unsetState = unsetCount == 0
        if (unsetState) {
            val transform = resultTransformer()
            if (transform != null) {
                // The collector gets a copy, while currentResult keeps changing in later batches.
                currentResult.copyInto(transform)
                collectTransformer(collector, transform)
            } else {
                // Here the shared array itself is passed and later batches overwrite it.
                collectTransformer(collector, currentResult)
            }
        }
        runs++
    }
}
