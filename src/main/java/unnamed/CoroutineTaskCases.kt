/*
 * Holds the bodies of several CoroutineTask kinds as extension functions. Each one casts the
 * task's param1 and param2 to the types its kind expects and performs one action: forwarding a
 * value to a listener or callback, running a query, stamping a cache file's time, updating an
 * event queue, writing a preference, decoding a bitmap or cancelling animators. Cases 1, 4, 6, 11
 * and 24 return a result (a query result, a writer result or a decoded bitmap), and the rest
 * return Unit. A task built with params of the wrong type fails with ClassCastException inside its
 * case.
 */
package unnamed

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/** Tasks 0 to 4, 6 to 12, 14, 15, 18 to 22, 24 to 26 of [CoroutineTask], whose targets or their members no file of the tree declares (the file cache, batch sender, event queue, query runner, link and callback-bridge classes of another version of the app), moved out whole; no caller builds these tasks. Task 25 (cancels the animators of a transition holder) is built only by DispatchHolder.startJob, which is in DispatchHolderUnbuiltCases. */
internal object CoroutineTaskCases {
    /**
     * Hands param2, as a CollectedValue, to the emitter's listener.
     */
    internal fun CoroutineTask.coroutineTaskCase0(): Any? = run {
                (param1 as CollectEmitter).listener.onCollected(param2 as CollectedValue)
                Unit
    }

    /**
     * Runs param2 as a query on the app's query runner. The run's return value becomes the task's
     * result.
     */
    internal fun CoroutineTask.coroutineTaskCase1(): Any? = run {
                ((param1 as FileCacheRepository).app.queryRunner as DefaultQueryRunner).run(param2 as Query)
    }

    internal fun CoroutineTask.coroutineTaskCase2(): Any? = run {
                val monitor = param1 as FileCacheRepository
                val key = param2 as String
                // Sets the last-modified time of the file stored under key param2 to the current
                // clock time.
                val now = System.currentTimeMillis()
                monitor.fileStore.fileFor(key).setLastModified(now)
                Unit
    }

    /**
     * Appends every element of the list in param2 to the sender's buffer.
     */
    internal fun CoroutineTask.coroutineTaskCase3(): Any? = run {
                (param1 as BatchSender).buffer.appendAll(param2 as ArrayList<Any>)
                Unit
    }

    internal fun CoroutineTask.coroutineTaskCase4(): Any? = run {
                ((param1 as BatchSender).app.queryRunner as DefaultQueryRunner).run(param2 as Query)
    }

    internal fun CoroutineTask.coroutineTaskCase6(): Any? = run {
                val job = param1 as WriteJob
                val writerCommand = param2 as WriteCommand
                // The writer's return value for the payload is the task's result.
                job.owner.writer.write(writerCommand.payload)
    }

    internal fun CoroutineTask.coroutineTaskCase8(): Any? = run {
                // The handler receives both the observer and the URI.
                val observer = param1 as UriObserver
                (observer.handler as UriHandler).handle(observer, param2 as Uri)
                Unit
    }

    internal fun CoroutineTask.coroutineTaskCase9(): Any? = run {
                val worker = param1 as EventQueueWorker
                // The event is added before trimming, so it counts toward capacity. When trimming
                // removes events, a warning with the number removed is logged.
                worker.queue.add(param2 as QueuedEvent)
                val removed = worker.queue.trimToCapacity()
                if (removed > 0) {
                    worker.app.log.warn("hàng đợi chạm trần: xoá $removed sự kiện cũ nhất")
                }
                Unit
    }

    /**
     * Removes from the queue the events whose ids appear in param2, matching by id rather than by
     * object.
     */
    internal fun CoroutineTask.coroutineTaskCase10(): Any? = run {
                (param1 as EventQueueWorker).queue.removeByIds((param2 as List<QueuedEvent>).map { it.id })
                Unit
    }

    internal fun CoroutineTask.coroutineTaskCase11(): Any? = run {
                ((param1 as AppGraph).queryRunner as DefaultQueryRunner).run(param2 as Query)
    }

    /**
     * Stores param2 under the "attr.first_open.state" preference key.
     */
    internal fun CoroutineTask.coroutineTaskCase12(): Any? = run {
                ((param1 as FirstOpenTracker).app as AppGraph).prefs.put("attr.first_open.state", param2 as String)
                Unit
    }

    internal fun CoroutineTask.coroutineTaskCase14(): Any? = run {
                val store = (param1 as LinkRepository).app.prefs
                val pending = param2 as PendingLink
                // Encodes the pending link as one string with format "1", the target, the encoded
                // required value, the save time and fired set to "true", then saves it under
                // "link.pending".
                val serialized = FieldEncoder().apply {
                    put("v", "1")
                    put("link", pending.target.asString())
                    put("required", ValueEncoding.encode(pending.required))
                    put("saved_at", pending.savedAt.toString())
                    put("fired", "true")
                }.encode()
                store.put("link.pending", serialized)
                Unit
    }

    /**
     * Stores param2 under the "attr.deferred_link" preference key.
     */
    internal fun CoroutineTask.coroutineTaskCase15(): Any? = run {
                ((param1 as LinkRepository).app.prefs).put("attr.deferred_link", param2 as String)
                Unit
    }

    /**
     * Passes the failure in param2 to the bridge's callback.
     */
    internal fun CoroutineTask.coroutineTaskCase19(): Any? = run {
                ((param1 as CallbackBridge).callback as ResultCallback).onFailure(param2 as Failure)
                Unit
    }

    /**
     * Passes param2 unchanged to the bridge's callback as a success.
     */
    internal fun CoroutineTask.coroutineTaskCase20(): Any? = run {
                ((param1 as CallbackBridge).callback as ResultCallback).onSuccess(param2)
                Unit
    }

    internal fun CoroutineTask.coroutineTaskCase24(): Any? = run {
                // Yields null when the file is null, missing or empty, or when decoding throws.
                // Catching Throwable also covers OutOfMemoryError from a large image. Without
                // these checks, decoding would be attempted on every file.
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
                decoded
    }

    internal fun CoroutineTask.coroutineTaskCase26(): Any? = run {
                // The let block ends in Unit, so onAbsent runs only when param1 is null and never
                // after onPresent.
                val f = param2 as OptionalHandlers
                param1?.let { (f.onPresent as Function1<Any?, Any?>).invoke(it); Unit }
                    ?: (f.onAbsent as Function0<*>).invoke()
                Unit
    }

    /**
     * Passes the failure in param2 straight to the callback in param1.
     */
    internal fun CoroutineTask.coroutineTaskCase21(): Any? = run {
                (param1 as ResultCallback).onFailure(param2 as Failure)
                Unit
    }

    /**
     * Sends param2 only while the sink holds a value; a null sink drops it.
     */
    internal fun CoroutineTask.coroutineTaskCase18(): Any? = run {
                ((param1 as EventDispatcher).sink.value as EventSink?)?.send(param2)
                Unit
    }

    /**
     * Passes param2 straight to the callback in param1 as a success.
     */
    internal fun CoroutineTask.coroutineTaskCase22(): Any? = run {
                (param1 as ResultCallback).onSuccess(param2)
                Unit
    }

    // Task 7: built only by ImageUriLoader.loadAndStore, and nothing builds ImageUriLoader.
    internal fun CoroutineTask.coroutineTaskCase7(): Any? = run {
                val observer = param1 as UriObserver
                val binding = observer.handler as ObserverBinding
                val uri = param2 as Uri
                (binding.callback as Function1<Any?, Any?>).invoke(uri)
                // After the callback gets the URI, the observer is removed from the registry and
                // the registry is notified, so each observer is invoked once.
                val owner = binding.registry as ObserverRegistry
                val accessors = owner.observers as CopyOnWriteArrayList<Any?>
                accessors.remove(observer)
                owner.onObserversChanged()
                Unit
    }

    internal fun CoroutineTask.coroutineTaskCase25(): Any? = run {
                val host = param2 as DispatchHolder
                try {
                    // The view-to-animator map of the transition holder (DispatchHolder kind 18).
                    val running = host.tertiary as MutableMap<*, *>
                    // Holding the map's lock keeps the cancel-and-clear step from interleaving
                    // with other code that locks the same map. A failing cancel is caught per
                    // animator, so the remaining animators are still cancelled. The outer catch
                    // also covers a failed cast of the holder's map.
                    synchronized(running) {
                        for (animator in running.values as Collection<Animator>) {
                            try { animator.cancel() } catch (t: Throwable) { /* ignore */ }
                        }
                        running.clear()
                    }
                } catch (t: Throwable) { /* ignore */ }
                Unit
    }
}
