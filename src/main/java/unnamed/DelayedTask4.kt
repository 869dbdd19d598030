/*
 * Waits for a set time inside the caller's coroutine, then runs a Runnable, and tries
 * executor.complete once on every path. If the delay throws or is cancelled, complete is tried and
 * the error is rethrown. Otherwise the block runs and complete is tried afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedTask4(
    private val delayMillis: Long,
    private val block: Runnable,
    private val executor: TaskExecutor
) {

    suspend fun run(scope: CoroutineScope) {
        // A failed or cancelled delay still completes the task before rethrowing.
        try {
            // A zero or negative delay skips the wait and runs the block at once.
            if (delayMillis > 0) delay(delayMillis)
        } catch (e: Throwable) {
            try {
                executor.complete(block)
            } catch (ignored: Throwable) {
            }
            throw e
        }
        // Failures of the task itself are swallowed.
        try {
            if (block is SuspendRunnable) {
                // A SuspendRunnable whose completed flag is already set is not executed again, but
                // it is still passed to complete.
                if (!block.completed.get()) {
                    block.execute(scope.coroutineContext)
                }
            } else {
                block.run()
            }
        } catch (ignored: Throwable) {
        }
        try {
            executor.complete(block)
        } catch (ignored: Throwable) {
        }
    }
}
