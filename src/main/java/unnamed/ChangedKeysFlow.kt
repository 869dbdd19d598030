/*
 * Turns each incoming int array into the set of names whose watched slot differs from the previous
 * array, which the holder keeps between calls; an empty set is not emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysFlow(
    val state: ValueHolder6,
    val emitter: FlowCollector<Any?>,
    val names: Array<String>,
    val indices: IntArray,
) : FlowCollector<Any?> {
    suspend fun collectChanges(current: IntArray) {
        val oldValue = state.value
        // With no earlier array, every name counts as changed.
        if (oldValue == null) {
            val keys = names.toSet()
            emitter.emit(keys)
        } else {
            val keys = ArrayList<String>()
            names.forEachIndexed { index, name ->
                val old = checkNotNull(state.value) as IntArray
                val idx = indices[index]
                // Name i watches slot indices[i], so old [1,5,7], current [1,6,8] and indices
                // [0,2] emit only the second name.
                if (old[idx] != current[idx]) keys.add(name)
            }
            if (keys.isNotEmpty()) {
                val keysSet = keys.toSet()
                emitter.emit(keysSet)
            }
        }
        state.value = current
    }

    override suspend fun emit(value: Any?) {
        collectChanges((value as IntArray))
    }
}
