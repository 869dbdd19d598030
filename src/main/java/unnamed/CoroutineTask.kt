package unnamed

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import java.io.File
import kotlin.coroutines.Continuation
import java.util.ArrayList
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
            0 -> {
                (param1 as CollectEmitter).listener.onCollected(param2 as CollectedValue)
                Unit
            }
            1 -> {
                ((param1 as FileCacheRepository).app.queryRunner as DefaultQueryRunner).run(param2 as Query)
            }
            2 -> {
                val monitor = param1 as FileCacheRepository
                val key = param2 as String
                val now = System.currentTimeMillis()
                // Only the modification time changes; the file's contents are left as they are.
                monitor.fileStore.fileFor(key).setLastModified(now)
                Unit
            }
            3 -> {
                (param1 as BatchSender).buffer.appendAll(param2 as ArrayList<Any>)
                Unit
            }
            4 -> {
                ((param1 as BatchSender).app.queryRunner as DefaultQueryRunner).run(param2 as Query)
            }
            6 -> {
                val job = param1 as WriteJob
                val writerCommand = param2 as WriteCommand
                job.owner.writer.write(writerCommand.payload)
            }
            7 -> {
                val observer = param1 as UriObserver
                val binding = observer.handler as ObserverBinding
                val uri = param2 as Uri
                (binding.callback as Function1<Any?, Any?>).invoke(uri)
                // The callback runs before the observer is removed, so it fires even if removal or
                // the change notification later throws.
                val owner = binding.registry as ObserverRegistry
                val accessors = owner.observers as CopyOnWriteArrayList<Any?>
                // Removing from a CopyOnWriteArrayList leaves iterations already running over the
                // old list unaffected.
                accessors.remove(observer)
                owner.onObserversChanged()
                Unit
            }
            8 -> {
                val observer = param1 as UriObserver
                (observer.handler as UriHandler).handle(observer, param2 as Uri)
                Unit
            }
            9 -> {
                val worker = param1 as EventQueueWorker
                worker.queue.add(param2 as QueuedEvent)
                // The event is added before trimming, so a full queue drops its oldest entries
                // rather than the new one; the warning is logged only when something was removed.
                val removed = worker.queue.trimToCapacity()
                if (removed > 0) {
                    worker.app.log.warn("hàng đợi chạm trần: xoá $removed sự kiện cũ nhất")
                }
                Unit
            }
            10 -> {
                (param1 as EventQueueWorker).queue.removeByIds((param2 as List<QueuedEvent>).map { it.id })
                Unit
            }
            11 -> {
                ((param1 as AppGraph).queryRunner as DefaultQueryRunner).run(param2 as Query)
            }
            12 -> {
                ((param1 as FirstOpenTracker).app as AppGraph).prefs.put("attr.first_open.state", param2 as String)
                Unit
            }
            14 -> {
                val store = (param1 as LinkRepository).app.prefs
                val pending = param2 as PendingLink
                val serialized = FieldEncoder().apply {
                    put("v", "1")
                    put("link", pending.target.asString())
                    put("required", ValueEncoding.encode(pending.required))
                    put("saved_at", pending.savedAt.toString())
                    // Every stored pending link is written with fired set to true and format
                    // version 1.
                    put("fired", "true")
                }.encode()
                store.put("link.pending", serialized)
                Unit
            }
            15 -> {
                ((param1 as LinkRepository).app.prefs).put("attr.deferred_link", param2 as String)
                Unit
            }
            16 -> {
                // This task always throws.
                throw NullPointerException()
            }
            17 -> {
                val source = param2 as StateSource
                (param1 as ScreenState).copy(value = (source.holder as ValueHolder).read())
            }
            18 -> {
                ((param1 as EventDispatcher).sink.value as EventSink?)?.send(param2)
                Unit
            }
            19 -> {
                ((param1 as CallbackBridge).callback as ResultCallback).onFailure(param2 as Failure)
                Unit
            }
            20 -> {
                ((param1 as CallbackBridge).callback as ResultCallback).onSuccess(param2)
                Unit
            }
            21 -> {
                (param1 as ResultCallback).onFailure(param2 as Failure)
                Unit
            }
            22 -> {
                (param1 as ResultCallback).onSuccess(param2)
                Unit
            }
            23 -> {
                val mediaPlayer = param2 as MediaPlayer
                // Each step swallows its own failure, so release still runs when reset throws.
                try { mediaPlayer.reset() } catch (t: Throwable) { /* ignore */ }
                try { mediaPlayer.release() } catch (t: Throwable) { /* ignore */ }
                Unit
            }
            24 -> {
                val file = param1 as File?
                var decoded: Bitmap? = null
                if (file != null) {
                    val bitmapFactoryOptions = param2 as BitmapFactory.Options
                    if (FileChecks.exists(file) && file.length() > 0L) {
                        try {
                            val bitmap: Bitmap = BitmapFactory.decodeFile(file.path, bitmapFactoryOptions)
                            decoded = bitmap
                        } catch (t: Throwable) {
                            // Ignore
                        }
                    }
                }
                // Null when the file is null, missing or empty, when decoding throws, or when
                // decodeFile itself returns null.
                decoded
            }
            25 -> {
                val host = param2 as AnimatorTracker
                try {
                    val running = host.running as MutableMap<*, *>
                    // The map stays locked while cancelling and clearing, so no entry can be added
                    // between the two steps.
                    synchronized(running) {
                        for (animator in running.values as Collection<Animator>) {
                            // A failing animator is skipped so the rest are still cancelled.
                            try { animator.cancel() } catch (t: Throwable) { /* ignore */ }
                        }
                        running.clear()
                    }
                } catch (t: Throwable) { /* ignore */ }
                Unit
            }
            26 -> {
                val f = param2 as OptionalHandlers
                // The let block always yields Unit, so onAbsent runs only when param1 is null.
                param1?.let { (f.onPresent as Function1<Any?, Any?>).invoke(it); Unit }
                    ?: (f.onAbsent as Function0<*>).invoke()
                Unit
            }
            // Tasks 5, 13, 27 and the rest: SDK and library code, moved to CoroutineTaskSdkCases.
            else -> Unit
        }
    }
}
