/*
 * Wraps a downstream FlowCollector in one of two ways chosen by the constructor. Both shapes share
 * the same untyped fields, and emit casts them back according to mode, so each field's meaning
 * depends on which constructor ran.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 counts values and hands over to [emitAbort] once the counter reaches one;
 * mode 1 emits through [withContextUndispatched] in the given context.
 */
class LimitingFlowCollector : FlowCollector<Any?> {
    /**
     * 0 selects the counting path and 1 the context path; emit relies on it to know how to cast
     * the three fields below.
     */
    private val mode: Int
    private val counterOrContext: Any
    private val collectorOrBlock: Any
    private val ownerOrCount: Any?

    constructor(counter: Ref.IntRef, collector: FlowCollector<Any?>, owner: Any?) {
        mode = 0
        counterOrContext = counter
        collectorOrBlock = collector
        ownerOrCount = owner
    }

    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        mode = 1
        counterOrContext = context
        // The thread-context elements are computed once per collector and reused for every emitted
        // value.
        ownerOrCount = threadContextElements(context)
        // Wrapping collector.emit in a suspend lambda gives mode 1 a plain block to pass along.
        val emitBlock: suspend (Any?) -> Unit = { collector.emit(it) }
        collectorOrBlock = emitBlock
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val collector = collectorOrBlock as FlowCollector<Any?>
                val counter = counterOrContext as Ref.IntRef
                // The increment happens before the comparison and changes the shared IntRef, so
                // the caller sees the count. Starting from 0, the first value makes it 1, which
                // meets the limit and goes to emitAbort.
                if (++counter.element >= 1) {
                    emitAbort(collector, value, ownerOrCount)
                    return
                }
                collector.emit(value)
            }
            else -> withContextUndispatched(
                counterOrContext as CoroutineContext,
                value,
                ownerOrCount,
                collectorOrBlock as suspend (Any?) -> Unit
            )
        }
    }
}
