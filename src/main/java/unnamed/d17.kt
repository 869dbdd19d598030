package unnamed

import kotlin.coroutines.Continuation

import kotlin.jvm.functions.Function2

// Continuation that invokes the block with its receiver once, then hands back the result on resumption.
class d17(
    completion: Continuation<Any?>,
    @JvmField val receiver: Continuation<Any?>,
    @JvmField val block: Function2<Any?, Any?, Any?>,
) : r8b(completion) {

    @JvmField
    var label: Int = 0

    /**
     * Label 0 runs the block once. Label 1 returns the resumed result, and any later resume
     * throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            tb9.z(result)
            return result
        }
        // This is set before the call so that resuming takes the result branch.
        this.label = 1
        tb9.z(result)
        val block = this.block
        return block.invoke(receiver, this)
    }
}
