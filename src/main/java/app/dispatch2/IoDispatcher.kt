/*
 * Supplies the IO coroutine dispatcher: every block goes to DefaultScheduler.instance as a task,
 * and a parallelism limit is validated first, then either skipped by returning this dispatcher
 * under a name or built by the base implementation.
 */
package app.dispatch2

import app.parallelism.LimitedDispatcherSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal object IoDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The coroutine context is not consulted here.
        DefaultScheduler.instance.dispatchTask(block, true, false)
    }

    override fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcher {
        LimitedDispatcherSupport.checkParallelism(parallelism)
        // At or above the maximum parallelism no extra limit is put in place
        if (parallelism >= ProRepository.maxParallelism) return LimitedDispatcherSupport.named(this, name)
        return super.limitedParallelism(parallelism, name)
    }

    override fun toString(): String = "Dispatchers.IO"
}
