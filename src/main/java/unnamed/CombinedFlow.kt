package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection depends on [mode]: 0 forwards [source] through a wrapping collector,
 * 1 collects [source] until its collector aborts, any other value combines an array of flows.
 */
class CombinedFlow(
    @JvmField val source: Any?,
    @JvmField val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as SourceFlow).collect(ForwardingCollector(collector, 0))
            1 -> {
                // A fresh object per collection, so an abort raised by another collection of this
                // flow propagates instead of being swallowed here.
                val owner = Any()
                val state = ValueRef()
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as Flow<Any?>).collect(AbortingCollector(state, collector, owner))
                } catch (e: FlowAbortException) {
                    // Only the abort raised for this collection ends it quietly
                    if (e.owner !== owner) throw e
                }
            }
            else -> {
                // Modes other than 0 and 1 require an array of flows; any other source fails with
                // ClassCastException on collection.
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                FlowCombiner.combine(collector, FlowArrayFactory(flows, 0), CombineTransform(3, null), flows)
            }
        }
    }
}
