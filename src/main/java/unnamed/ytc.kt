package unnamed

import kotlin.coroutines.coroutineContext

// Runs [b] on a safe collector wrapping [a], then does the same for [a] when it is of this kind too.
class ytc(
    private val a: k84<Any?>,
    private val b: suspend k84<Any?>.() -> Unit,
) : k84<Any?> {
    override suspend fun emit(value: Any?) {
        a.emit(value)
    }

    suspend fun a() {
        val safeCollector = nhb(a, coroutineContext)
        try {
            b.invoke(safeCollector)
        } finally {
            // In finally, so an exception from [b] still releases the collector.
            safeCollector.releaseIntercepted()
        }
        // Then repeats for an upstream of this same class, down the whole chain.
        val upstream = a
        if (upstream is ytc) {
            upstream.a()
        }
    }
}
