/*
 * Applies one of four flow operators to the upstream flow, chosen by mode, with operand cast to
 * the function or object that mode needs. Each collect call builds its own per-collection state,
 * such as the attempt counter or the BooleanHolder, so separate collections never share it.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class OperatorFlow(
    private val upstream: Flow<Any?>,
    private val operand: Any?,
    private val mode: Int
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                var attempt = 0L
                while (true) {
                    // catchImpl yields the exception thrown upstream, or null once upstream
                    // completes normally, which ends the retry loop.
                    val lastError = upstream.catchImpl(collector)
                    if (lastError == null) break
                    // Attempt starts at 0, so the first failure passes 0 and each later one passes
                    // one more; a false answer rethrows that error.
                    if (!(operand as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean)(collector, lastError, attempt++)) {
                        throw lastError
                    }
                }
            }

            1 -> {
                val isFirst = BooleanHolder()
                upstream.collect(FlowOperator(isFirst, collector, operand as FlowPredicate))
            }

            2 -> {
                val collectorWrapper = FlowCollectorWrapper(
                    operand as SetupCoroutine,
                    collector,
                    1
                )
                try {
                    upstream.collect(collectorWrapper)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this wrapper ends collection quietly; any other
                    // abort propagates, and ensureActive still throws if the coroutine was
                    // cancelled.
                    if (e.owner != collectorWrapper) throw e
                    coroutineContext.ensureActive()
                }
            }

            else -> {
                upstream.collect(
                    FlowCollectorWrapper(collector, operand as Function2<*, *, *>)
                )
            }
        }
    }
}
