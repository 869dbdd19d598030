package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] built either from an [OperatorFlow2], whose values are collected through a [SwitchingCollector],
 * or from a suspending block that runs on a [ScopedCollector].
 */
class FlowWrapper2<T> private constructor(
    private val source: Any,
) : Flow<T> {

    /**
     * The private constructor takes Any; these two public constructors limit it to the two shapes
     * that collect handles.
     */
    constructor(
        source: OperatorFlow2<T>,
    ) : this(source as Any)

    constructor(
        source: suspend ScopedCollector<T>.() -> Unit,
    ) : this(source as Any)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // Anything that is not an OperatorFlow2 can only be the suspending block, since no other
        // constructor exists.
        when (source) {
            is OperatorFlow2<*> ->
                (source as OperatorFlow2<T>).collect(
                    SwitchingCollector(collector),
                )

            else -> {
                // Built from the collecting coroutine's context, so each collect call gets its own
                // ScopedCollector.
                val scopedCollector = ScopedCollector(
                    collector,
                    coroutineContext,
                )
                try {
                    (source as suspend ScopedCollector<T>.() -> Unit).invoke(scopedCollector)
                } finally {
                    // Released whether the block completes or fails.
                    scopedCollector.releaseIntercepted()
                }
            }
        }
    }
}
