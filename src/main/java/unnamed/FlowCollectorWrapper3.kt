package unnamed

/**
 * Mode 0 forwards a value only when it differs from the last one kept in [ref];
 * mode 1 forwards every value and keeps any exception thrown downstream in [ref].
 */
class FlowCollectorWrapper3 : k84<Any?> {
    private val mode: Int
    private val ref: m1b<Any?>
    private val downstream: k84<Any?>

    constructor(owner: d53<*>, ref: m1b<Any?>, downstream: k84<Any?>) {
        mode = 0
        this.ref = ref
        this.downstream = downstream
    }

    constructor(downstream: k84<Any?>, ref: m1b<Any?>) {
        mode = 1
        this.downstream = downstream
        this.ref = ref
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val previous = ref.a
                // A value is forwarded when ref holds l79.a or when it is not equal to the
                // previous one. For example, 1, 1, 2 forwards 1 and 2.
                if (previous === l79.a || previous != value) {
                    ref.a = value
                    downstream.emit(value)
                }
            }
            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // The exception is stored before it is rethrown, so it still reaches the
                    // caller.
                    ref.a = e
                    throw e
                }
            }
        }
    }
}
