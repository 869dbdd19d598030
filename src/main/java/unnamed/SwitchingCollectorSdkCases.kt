package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Mode 0 of [SwitchingCollector]: DataStore's read-state unwrapping over its obfuscated internal state classes (hlc, fsa, qd2, wz3, j5e, kv2), which the shrinker merged into it. */
internal object SwitchingCollectorSdkCases {
    internal suspend fun switchingCollectorSdkCase0(upstream: FlowCollector<Any?>, value: Any?) {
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
}
