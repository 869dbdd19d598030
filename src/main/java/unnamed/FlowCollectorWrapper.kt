package unnamed

import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper private constructor(
    private val mode: Int,
    private val delegate: FlowCollector<Any?>,
    private val state: Any?
) : FlowCollector<Any?> {

    /**
     * This constructor always selects mode 2, which takes the else branch in emit.
     */
    constructor(delegate: FlowCollector<Any?>, action: suspend (Any?) -> Any?) : this(2, delegate, action)

    /**
     * Mode picks the branch in emit, so state must have the type that branch casts to.
     */
    constructor(state: Serializable, delegate: FlowCollector<Any?>, mode: Int) : this(mode, delegate, state)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Skips the first value, forwards the rest
                val counter = state as IntValue
                if (counter.value >= 1) {
                    delegate.emit(value)
                } else {
                    // Starting from 0, exactly one value is dropped; the counter stops rising once
                    // it reaches 1.
                    counter.value++
                }
            }
            // Library code, moved to FlowCollectorWrapperSdkCases: nothing runs here.
            1 -> {}
            else -> {
                // Runs the action for each value before forwarding it
                val action = state as suspend (Any?) -> Any?
                action(value)
                // If the action throws, this value is never forwarded.
                delegate.emit(value)
            }
        }
    }
}
