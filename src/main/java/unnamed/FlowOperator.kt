/*
 * Forwards values to a downstream CoroutineScopeRef in one of two modes, fixed by whichever
 * constructor built it. Mode 0 keeps a latch in the BooleanHolder that opens the first time the
 * SuspendTransform returns false. Mode 1 never forwards the incoming value itself: it emits the
 * result of RefreshLoader.load on the stored source and handler.
 */
package unnamed

class FlowOperator : CoroutineScopeRef {
    @JvmField val mode: Int
    @JvmField val downstream: CoroutineScopeRef
    /**
     * Typed Any and cast back in emit according to mode, so the constructor that set mode decides
     * which cast is valid.
     */
    @JvmField val state: Any
    @JvmField val transform: Any

    constructor(downstream: CoroutineScopeRef, source: RefreshSource, handler: RefreshHandler) {
        mode = 1
        this.downstream = downstream
        this.state = source
        this.transform = handler
    }

    constructor(state: BooleanHolder, downstream: CoroutineScopeRef, transform: SuspendTransform) {
        mode = 0
        this.downstream = downstream
        this.state = state
        this.transform = transform
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Skips values while the predicate holds, then passes every later value through.
                val holder = state as BooleanHolder
                if (holder.value) {
                    downstream.emit(value)
                } else {
                    val shouldEmit = (transform as SuspendTransform).invoke(value)
                    if (!shouldEmit) {
                        // Once set, the holder is never reset here, so later values skip the
                        // transform entirely.
                        holder.value = true
                        downstream.emit(value)
                    }
                }
            }
            else -> {
                // Each incoming value triggers a fresh load whose result is forwarded.
                val source = state as RefreshSource
                val handler = transform as RefreshHandler
                val result = RefreshLoader.load(source, true, handler)
                downstream.emit(result)
            }
        }
    }
}
