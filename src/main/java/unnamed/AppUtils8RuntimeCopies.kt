package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.RejectedExecutionException

// kotlinx.coroutines' DispatchedTask resume (on its internal DispatchedContinuation and thread-context
// helpers) and Room's withTransactionContext, which the shrinker merged into AppUtils8. The served
// kotlinx-coroutines and Room bring their own and nothing calls these; left out with the other Kotlin
// runtime copies.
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

    // Room's withTransactionContext, as the shrinker merged it into AppUtils8; runInRoomTransaction
    // now calls the served Room's withTransaction instead.
    suspend fun <R> runInRoomTransactionCopy(
        db: RoomDatabase,
        block: suspend () -> R
    ): R {
        if (db.inCompatibilityMode()
            && db.isOpenInternal()
            && db.inTransaction()
        ) {
            return block()
        }
        val transactionContext = coroutineContext[TransactionScopeElement.Key]
        if (transactionContext == null) {
            return block()
        }
        val transactionBlock = ViewTask(block, null, 15)
        val continuationInterceptor = coroutineContext[TransactionDispatcherElement.Key]?.dispatcher
        return if (continuationInterceptor != null) {
            withContext(continuationInterceptor, transactionBlock)
        } else {
            // No transaction dispatcher yet: run the block on the database's transaction executor
            suspendCancellableCoroutine {  cancellableContinuation ->
                try {
                    db.getTransactionExecutor().execute(DispatchRunnable11(20, cancellableContinuation, db, transactionBlock))
                } catch (exception: RejectedExecutionException) {
                    cancellableContinuation.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", exception))
                }
            }
        }
    }
}
