package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 unwraps stored states; any other mode drops null values.
internal class SwitchingCollector(private val upstream: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 anything that is not hlc fails this cast.
                val state = value as hlc
                if (state is fsa) {
                    // A failed read surfaces its stored cause to the collector rather than
                    // emitting.
                    throw state.b
                } else if (state is qd2) {
                    upstream.emit(state.b)
                } else if (state is wz3 || state is j5e) {
                    throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                } else {
                    // Any state not matched above ends collection with kv2.
                    throw kv2(false)
                }
            }

            else -> {
                if (value != null) {
                    upstream.emit(value)
                }
            }
        }
    }
}
