/*
 * Runs the suspending block on the given scope under the mutex, unlocking it even if the block
 * throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class MutexGuardedBlock(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        mutex.lock()
        try {
            return block(scope)
        } finally {
            mutex.unlock()
        }
    }
}
