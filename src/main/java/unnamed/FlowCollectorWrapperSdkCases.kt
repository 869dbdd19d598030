package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Mode 1 of [FlowCollectorWrapper]: kotlinx.coroutines' takeWhile collector, which aborts through the library's internal AbortFlowException, merged into it. */
internal object FlowCollectorWrapperSdkCases {
    internal suspend fun flowCollectorWrapperSdkCase1(owner: FlowCollectorWrapper, delegate: FlowCollector<Any?>, state: Any?, value: Any?) {
                // Forwards while the predicate holds, then aborts the flow
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    delegate.emit(value)
                } else {
                    throw FlowAbortException(owner)
                }
    }
}
