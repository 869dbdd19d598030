@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector<T>(
    val predicate: suspend (FlowCollector<T>, T) -> Boolean,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Aborts the upstream flow as soon as the predicate rejects a value.
        if (!predicate(downstream, value)) {
            // Tagging the exception with this collector lets the operator tell its own abort from
            // others.
            throw AbortFlowException(this)
        }
    }
}
