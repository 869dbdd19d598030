/*
 * Wraps each task in a lazy async job on the runner's background dispatcher, awaits the jobs
 * together or in order depending on the mode, and then calls onFinished. Because the jobs start
 * only when awaited, sequential mode runs one task at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.runQueuedTasks(
    tasks: List<QueuedTask>,
    mode: ExecutionMode,
    onFinished: () -> Unit,
    runner: TaskRunner
) {
    val jobs = tasks.map { task ->
        runner.scope.async(runner.dispatchers.background(), CoroutineStart.LAZY) { task.run() }
    }
    // Task failures are swallowed so that onFinished runs; a cancelled caller stops here instead
    when (mode) {
        ExecutionMode.PARALLEL -> try {
            jobs.awaitAll()
        } catch (e: Throwable) {
            currentCoroutineContext().ensureActive()
        }
        ExecutionMode.SEQUENTIAL -> for (job in jobs) {
            try {
                job.await()
            } catch (e: Throwable) {
                currentCoroutineContext().ensureActive()
            }
        }
        else -> {}
    }
    // For any other mode the lazy jobs are never started, yet onFinished still runs.
    onFinished()
}
