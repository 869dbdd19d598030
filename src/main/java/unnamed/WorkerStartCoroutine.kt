/*
 * Starts a delegated worker's future and awaits it, while a child job waits for a stop signal,
 * records the merged stop reason and then cancels the future. A cancellation with a recorded
 * reason is rethrown as CancelWithCode. Other errors are logged at debug level and rethrown, and
 * the monitor job is cancelled on every exit.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startWorker(
    worker: DelegatedWorker,
    invalidateTimeLock: MultiSourceAdapter,
    globalThemeManager: CartState
): Any? {
    // -256 means no stop reason has been recorded yet
    val stopReason = AtomicInteger(-256)
    val future = worker.startWork()
    val stopMonitorJob = launch {
        try {
            invalidateTimeLock.awaitStopCancelSignal()
            stopReason.set(
                globalThemeManager.getMergedStopReason()
            )
        } finally {
            future.cancelWithReason("The foreground service is stopped")
        }
    }

    return try {
        future.awaitWithReason()
    } catch (e: CancellationException) {
        if (Logger2.getInstance().level <= Log.DEBUG) {
            Log.d(WorkStatusHelper.TAG, "Delegated worker ${worker.javaClass} was cancelled", e)
        }
        // A cancellation with no recorded reason came from elsewhere and keeps its original
        // exception.
        if (future.isCancelled() && stopReason.get() != -256) {
            throw CancelWithCode(stopReason.get())
        }
        throw e
    } catch (e: Throwable) {
        if (Logger2.getInstance().level <= Log.DEBUG) {
            Log.d(WorkStatusHelper.TAG, "Delegated worker ${worker.javaClass} threw exception in startWork.", e)
        }
        throw e
    } finally {
        stopMonitorJob.cancel()
    }
}
