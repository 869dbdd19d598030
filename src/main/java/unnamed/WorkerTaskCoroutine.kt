/*
 * Bundles ten unrelated suspend jobs behind one invoke entry point, where caseIndex picks the job
 * and each job reads its inputs from the four untyped slots by cast. The jobs wait on WorkManager
 * constraints, run a delegate worker, drive a shared value flow from sharing signals, fetch JSON
 * over HTTPS, run a block in a database transaction context, update a worker's foreground
 * notification, load media for targets, look up a cached file as a Uri and compare a WebView
 * snapshot with a bitmap. The caller must fill the slots with the types the chosen case casts to,
 * or that case fails at run time with a ClassCastException. Only cases 2 and 4 use the receiver.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject

/**
 * Holds the captured values of several coroutine blocks; [caseIndex] picks the block that [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class WorkerTaskCoroutine(
    @JvmField val caseIndex: Int,
    @JvmField val slotA: Any?,
    @JvmField val slotB: Any?,
    @JvmField val slotC: Any?,
    @JvmField val slotD: Any?
) {
    /**
     * Any caseIndex outside 0..8, negative ones included, falls through to case 9.
     */
    suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> runCase0()
        1 -> runCase1()
        2 -> runCase2(receiver as SharingSignal)
        3 -> runCase3()
        4 -> runCase4(receiver as TaskScope)
        5 -> runCase5()
        6 -> runCase6()
        7 -> runCase7()
        8 -> runCase8()
        else -> runCase9()
    }

    private suspend fun runCase0(): Any {
        val tracker = this.slotC as ConstraintsTracker
        val workSpec = this.slotD as WorkDescriptor
        // The unmet reason goes into the AtomicInteger before the future is cancelled, so code
        // reacting to the cancellation already finds it set.
        val reason = ConstraintWaits.awaitUnmet(tracker, workSpec)
        (this.slotA as AtomicInteger).set(reason)
        (this.slotB as ListenableFuture<*>).cancel(true)
        return Unit
    }

    private suspend fun runCase1(): Any? {
        val self = this.slotA as ConstraintTrackingWorker
        val delegate = this.slotB as BackgroundWorker
        val tracker = this.slotC as ConstraintsTracker
        val workSpec = this.slotD as WorkDescriptor
        return ConstraintTrackingWorker.a(self, delegate, tracker, workSpec)
    }

    private suspend fun runCase2(signal: SharingSignal): Any {
        val sharedFlow = slotA
        // Ordinal 0 collects the upstream into the shared flow and suspends while collecting,
        // ordinal 1 does nothing, ordinal 2 resets or replays, and any other ordinal throws.
        when (signal.ordinal) {
            0 -> {
                (slotD as ValueFlow<Any?>).collect(sharedFlow as ValueCollector<Any?>)
            }
            1 -> { }
            2 -> {
                // Without an initial value the cache is cleared, otherwise the initial value is offered again
                if (slotB === EmptyMarker.VALUE) (sharedFlow as MutableValueFlow<Any?>).reset() else (sharedFlow as MutableValueFlow<Any?>).offer(slotB)
            }
            else -> throw NoBranchMatchedException(0)
        }
        return Unit
    }

    private suspend fun runCase3(): Any {
        // slotA receives the parsed JSONObject on success, and slotB receives an error message for
        // every failure path.
        val onResult = slotB as suspend (String) -> Any?
        var connection: HttpsURLConnection? = null
        try {
            val url = JsonRequest.urlOf(slotC as JsonRequest)
            connection = url.openConnection() as HttpsURLConnection
            connection.setRequestMethod("GET")
            connection.setRequestProperty("Accept", "application/json")
            // These headers are set after Accept, so a map entry named Accept replaces the JSON
            // default.
            for (entry in (slotD as Map<String, String>).entries) {
                connection.setRequestProperty(entry.key, entry.value)
            }
            val statusCode = connection.getResponseCode()
            // Only 200 counts as success; a 201 or 204, for example, reaches the error callback as
            // "Bad response code: 201".
            if (statusCode == 200) {
                val stream = connection.getInputStream()
                val reader = BufferedReader(InputStreamReader(stream))
                val response = StringBuilder()
                var line: String? = null
                reader.use {
                    // readLine drops line terminators, so the body is joined without newlines
                    // before parsing.
                    while (reader.readLine().also { line = it } != null) {
                        response.append(line)
                    }
                }
                reader.close()
                stream.close()
                // A body that is not a JSON object throws here and reaches the error callback
                // through the Exception catch, and so does any exception from the success
                // callback.
                val result = JSONObject(response.toString())
                (slotA as suspend (JSONObject) -> Any?).invoke(result)
            } else {
                onResult.invoke("Bad response code: $statusCode")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onResult.invoke(e.message ?: e.toString())
        } finally {
            // Runs on success, on error and on cancellation alike.
            connection?.disconnect()
        }
        return Unit
    }

    private suspend fun runCase4(scope: TaskScope): Any {
        val database = slotD as TransactionalDatabase
        // The !! throws when the scope's context holds no element for DispatcherKey.KEY.
        val parentJob = scope.getCoroutineContext().get(DispatcherKey.KEY)!! as Dispatcher
        val transactionJob = TransactionElement(parentJob)
        var batchCoroutineContext = (parentJob as ContextElementBase).plus(transactionJob)
        val uniqueCoroutineContext = database.getSuspendingTransactionContext()
        // The thread-local element wraps the batch context together with the database's suspending
        // transaction context before the block runs.
        batchCoroutineContext = batchCoroutineContext.plus(ThreadLocalContextElement(batchCoroutineContext, uniqueCoroutineContext))
        val continuation = slotA as ResumableContinuation<Any?>
        val onComplete = slotB as suspend TaskScope.() -> Any?
        val result = ContextRunner.runWithin(batchCoroutineContext, onComplete)
        // The continuation in slotA is resumed only when the block returns; if the block throws,
        // the exception leaves invoke and the continuation is not resumed.
        continuation.resumeWith(Result.success(result))
        return Unit
    }

    private suspend fun runCase5(): Any? {
        val label = (slotD as WorkDescriptor).workerName
        val worker = slotC as BackgroundWorker
        val foregroundFuture = worker.getForegroundInfoAsync()
        // A worker that returns null ForegroundInfo fails with an exception that names its
        // workerName.
        val foregroundDetails = WorkerFutures.awaitFor(foregroundFuture, worker)
            ?: throw IllegalStateException("Worker was marked important ($label) but did not provide ForegroundInfo")
        WorkLogger.get().debug(WorkForegroundLog.TAG, "Updating notification for $label")
        val updater = slotA as ForegroundUpdater
        val context = slotB as Context
        val id: UUID = worker.getId()
        val executor = updater.taskExecutor.serialExecutor
        // The foreground update runs as a task on the updater's serial executor, and this case
        // suspends until that task's future completes.
        val action = DeferredAction(updater, id, foregroundDetails, context, 10)
        return FutureAwaits.await(FutureFactory.fromTask(NamedTask(13, executor, "setForegroundAsync", action)))
    }

    private suspend fun runCase6(): Any {
        val source = slotA
        val request = slotD as MediaRequest
        val target = slotB as BitmapTarget
        val bridge = slotC as MediaBridge
        // When the Result holds no image and no exception, the target gets a MediaError wrapping
        // "Unknown error".
        val success = bridge.loadBitmap(request, source)
        val image = success.getOrNull()
        if (image != null) {
            MediaBridge.deliverSuccess(bridge, target, image)
        } else {
            val error = success.exceptionOrNull()
            MediaBridge.deliverError(bridge, target, MediaError(error ?: Exception("Unknown error")))
        }
        return Unit
    }

    private suspend fun runCase7(): Any {
        val source = slotA
        val request = slotD as MediaRequest
        val target = slotB as UriTarget
        val bridge = slotC as MediaBridge
        // The same flow as case 6, but it loads a Uri and delivers to a UriTarget.
        val success = bridge.loadUri(request, source)
        val uri = success.getOrNull()
        if (uri != null) {
            MediaBridge.deliverSuccess(bridge, target, uri)
        } else {
            val error = success.exceptionOrNull()
            MediaBridge.deliverError(bridge, target, MediaError(error ?: Exception("Unknown error")))
        }
        return Unit
    }

    private suspend fun runCase8(): Any {
        val bridge = slotD as MediaBridge
        val localFilesService = bridge.cacheManager.value
            ?: return Result.failure<Uri>(Exception("`MediaFileCacheManager` not found, check initialization"))
        val success = localFilesService.getCachedFile(slotA as List<String>)
        val file: File? = success.getOrNull()
        // A Uri.fromFile failure becomes null and takes the failure path; for a found file the
        // stored exception is then null, so the result is "Unknown error".
        val uri = try { if (file != null) Uri.fromFile(file) else null } catch (t: Throwable) { null }
        if (uri != null) {
            // slotB is recorded against the file only after a Uri has been built.
            localFilesService.recordFile(file!!, slotB)
            return Result.success(uri)
        }
        val error = success.exceptionOrNull()
        return Result.failure<Uri>(error ?: Exception("Unknown error"))
    }

    private suspend fun runCase9(): Any {
        val tracker = slotD as PageSnapshotTracker
        val model = tracker.comparer
        // Waits 50 ms before capturing the snapshot.
        Delays.pause(50L.toDuration(DurationUnit.MILLISECONDS))
        val snapshot = model.capture(slotA as WebView)
        // A null capture returns early, so similarity keeps its previous value.
        if (snapshot == null) {
            return Unit
        }
        val score = model.compare(slotB as Bitmap, snapshot)
        tracker.similarity = score.toDouble()
        return Unit
    }
}
