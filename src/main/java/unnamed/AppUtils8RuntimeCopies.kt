package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.RejectedExecutionException

// kotlinx.coroutines' DispatchedTask resume (on its internal DispatchedContinuation and thread-context
// helpers), Room's withTransactionContext and kotlinx.serialization's JSON token names, char-to-token
// table and Json decoder/encoder casts, which the shrinker merged into AppUtils8. The served
// kotlinx-coroutines and Room, and kotlinx.serialization itself, bring their own and only other copies call these; left out with the other Kotlin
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
        continuation: Continuation<Any?>,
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
        if (transactionContext != null) {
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

    fun describeToken(token: Byte): String {
        return when (token.toInt()) {
            1 -> "quotation mark '\"'"
            2 -> "string escape sequence '\\'"
            4 -> "comma ','"
            5 -> "colon ':'"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            10 -> "end of the input"
            127 -> "invalid token"
            else -> "valid token"
        }
    }

    fun asJsonDecoder(decoder: ValueReader) = decoder as? JsonDecoder
        ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${decoder::class}")

    fun asJsonEncoder(encoder: ValueWriter) = encoder as? JsonEncoder
        ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${encoder::class}")

    fun charToByte(char: Char): Byte =
        if (char < '~') CharTokenTable.charToToken[char.code]
        else 0
}
