/*
 * Forwards each emitted value to a new coroutine in the given scope. Before launching, it cancels
 * the job started for the previous value, held in the shared jobHolder, so only one per-value job
 * runs at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class ScopedFlowCollector<T>(
    private val jobHolder: ValueHolder6<Job?>,
    private val scope: CoroutineScopeOwner,
    private val action: ScopedFlowAction,
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val previous = jobHolder.value
        if (previous != null) {
            previous.cancel(FlowChildCancellationException("Child of the scoped flow was cancelled"))
            // Waiting here lets the cancelled job finish its cleanup before the next value's job
            // starts.
            previous.join()
        }
        // UNDISPATCHED starts the new job at once on the current thread, up to its first
        // suspension.
        jobHolder.value = AsyncHelper.launch(scope, null, CoroutineStart.UNDISPATCHED, CollectSessionLambda(action, collector, value), 1)
    }
}
