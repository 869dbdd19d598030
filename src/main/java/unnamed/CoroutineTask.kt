package unnamed

import android.media.MediaPlayer
import android.net.Uri
import kotlin.coroutines.Continuation
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Suspend block shared by several callers; [task] selects the body that runs,
 * [param1] holds the receiver or first captured value and [param2] the second one.
 */
class CoroutineTask : SuspendLambda2, Function2<Any?, Any?, Any?> {
    @JvmField
    val task: Int

    @JvmField
    val param2: Any?

    @JvmField
    var param1: Any? = null

    /**
     * Used only by task 5; param1 stays null until create fills it.
     */
    constructor(completion: Continuation<*>?, block: Function1<Any?, Any?>) : super(2, completion) {
        task = 5
        param2 = block
    }

    constructor(captured: Any?, completion: Continuation<*>?, task: Int) : super(2, completion) {
        this.task = task
        param2 = captured
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, task: Int) : super(2, completion) {
        this.task = task
        param1 = first
        param2 = second
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (task) {
            // The block travels in param2, and the value passed to create becomes param1, the
            // connection that task 5 later reads.
            5 -> CoroutineTask(completion, param2 as Function1<Any?, Any?>).also { it.param1 = value }
            // Tasks whose first value is the block's receiver
            13, 16, 17, 23, 25, 27 -> CoroutineTask(param2, completion, task).also { it.param1 = value }
            in 0..26 -> CoroutineTask(param1, param2, completion, task)
            else -> CoroutineTask(param2, completion, 28).also { it.param1 = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on a fresh copy from create, so one instance can be invoked repeatedly
        // without sharing param1 between runs; p2 must be a Continuation or the cast throws.
        return (create(p1, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (task) {
            16 -> {
                // This task always throws.
                throw NullPointerException()
            }
            23 -> {
                val mediaPlayer = param2 as MediaPlayer
                // Each step swallows its own failure, so release still runs when reset throws.
                try { mediaPlayer.reset() } catch (t: Throwable) { /* ignore */ }
                try { mediaPlayer.release() } catch (t: Throwable) { /* ignore */ }
                Unit
            }
            // Tasks 5, 13, 17, 27 and the rest: SDK and library code, moved to CoroutineTaskSdkCases.
            // Tasks 0 to 4, 6, 8 to 12, 14, 15, 18 to 22, 24 and 26 name classes or members that the tree
            // does not declare, and no caller builds them: moved to CoroutineTaskCases. Task 7 (an image-uri
            // observer, built only by a loader that nothing builds) too, and task 25 (built only by
            // DispatchHolder.startJob, in DispatchHolderUnbuiltCases).
            else -> Unit
        }
    }
}
