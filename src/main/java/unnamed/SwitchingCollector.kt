package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 (DataStore code, moved to SwitchingCollectorSdkCases) does nothing; any other mode drops
// null values.
internal class SwitchingCollector(private val upstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // SDK code, moved to SwitchingCollectorSdkCases: nothing runs here.
            0 -> {}

            else -> {
                if (value != null) {
                    upstream.emit(value)
                }
            }
        }
    }
}
