package unnamed

import kotlin.coroutines.Continuation

// kotlinx.coroutines' DispatchedTask resume (on its internal DispatchedContinuation and thread-context
// helpers), which the shrinker merged into AppUtils8. The served kotlinx-coroutines brings its own and
// nothing calls this; left out with the other Kotlin runtime copies.
object AppUtils8RuntimeCopies {
    /**
     * Resume the continuation.
     *
     * Resumes [continuation] with the result held by [cancellable]; when [caller] is true the
     * delegate of the dispatched continuation is resumed directly inside its thread context.
     */
    fun dispatchResume(
        cancellable: CancellableTask,
        continuation: Continuation,
        caller: Boolean
    ) {
        val result = CancellableTask.stateUpdater.get(cancellable)
        val exception = cancellable.exceptionOrNull(result)
        val res = if (exception != null) AppUtils5.wrapFailure(exception) else cancellable.successfulResult(result)
        if (caller) {
            val dispatchedContinuation = continuation as DispatchedContinuation<*>
            val delegateContinuation = dispatchedContinuation.continuation
            val delegateContext = delegateContinuation.context
            val countOrElement = dispatchedContinuation.countOrElement
            val updatedContext = ThreadContextKt.updateThreadContext(delegateContext, countOrElement)
            val probedCaller =
                if (updatedContext !== ThreadContextKt.NO_THREAD_ELEMENTS)
                    AppUtils4.probeCallerFrame(delegateContinuation, delegateContext, updatedContext)
                else null
            try {
                delegateContinuation.resumeWith(res)
            } finally {
                if (probedCaller == null || probedCaller.canUseAsCaller()) {
                    ThreadContextKt.restoreThreadContext(delegateContext, updatedContext)
                }
            }
        } else {
            continuation.resumeWith(res)
        }
    }
}
