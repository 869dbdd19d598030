/*
 * Runs one suspendable state machine that serves many separate cache, download, database and
 * network tasks, with the task chosen by kind at construction. A constructed instance only holds
 * inputs in target, first and second. invoke calls create to copy those inputs into a fresh
 * instance bound to the caller's completion handle, then calls invokeSuspend(Unit) on that copy.
 * invokeSuspend sends control to one run method per kind. Each run method uses label as its resume
 * point and keeps locals that must survive a suspension in target, so the same object can be
 * re-entered with the resumed result.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.InputEvent
import java.io.File

/**
 * Coroutine body shared by several cache, download and network tasks.
 * [kind] selects the task; [label] holds the resume point (and, for some kinds, an index passed in).
 */
class CacheTaskContinuation : SuspendBlock, TwoArgFunction {

    /**
     * Fixed at construction and carried over unchanged by create; invokeSuspend switches on it,
     * and any value other than 0 to 14 goes to runResolveFile.
     */
    @JvmField val kind: Int

    /**
     * Per-kind inputs whose types are given only by the casts in create and the run methods. For
     * kind 10 the dedicated constructor puts the manager in first and the url list in second, so
     * the read-back order is the reverse of the parameter order.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?

    @JvmField var target: Any? = null

    /**
     * Resume point: it starts at 0, is set to the next state just before each suspending call, and
     * any state a method does not expect throws IllegalStateException. Kinds 0 and 3 never change
     * it and read it as an index that was passed in.
     */
    @JvmField var label: Int = 0

    /**
     * Kind 5 constructor; second is stored as a SuspendBlock so runCollectFlow can read it back as
     * either SuspendBlock or FlowAction.
     */
    constructor(flow: DataFlow?, action: FlowAction?, completion: ContinuationHandle?) : super(2, completion) {
        kind = 5
        first = flow
        second = action as SuspendBlock?
    }

    /**
     * Leaves target null and label 0; kinds 2, 9 and 12 get their target later from the scope
     * value passed to create.
     */
    constructor(first: Any?, second: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Only constructor that sets label, so create uses it for kinds 0 and 3, where label carries
     * an index rather than a fresh resume point.
     */
    constructor(
        target: Any?,
        first: Any?,
        second: Any?,
        label: Int,
        completion: ContinuationHandle?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
        this.label = label
    }

    /**
     * Like the general constructor but with a target receiver; label still starts at 0.
     */
    constructor(target: Any?, first: Any?, second: Any?, completion: ContinuationHandle?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.first = first
        this.second = second
    }

    /**
     * Kind 10 constructor; urls goes into second and manager into first, matching how
     * runPrefetchMedia reads them.
     */
    constructor(urls: List<*>?, manager: MediaFileCacheManager?, completion: ContinuationHandle?) : super(2, completion) {
        kind = 10
        second = urls
        first = manager
    }

    /**
     * Returns a new instance of the same kind bound to completion, so each invoke gets its own
     * label and target state. label is copied only for kinds 0 and 3; every other copy starts at
     * 0. For kinds 2, 5, 9 and 12 the value argument, which is the scope the block was invoked
     * with, becomes the copy's target; the other kinds ignore value.
     */
    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        when (kind) {
            0 -> return CacheTaskContinuation(target as AssetSyncHolder?, first as AssetRef?, second as List<*>?, label, completion, 0)
            1 -> return CacheTaskContinuation(target as ExecutionContext?, first as ChannelHolder?, second as PayloadSource?, completion, 1)
            2 -> {
                val task = CacheTaskContinuation(first as OutChannel?, second, completion, 2)
                task.target = value
                return task
            }
            3 -> return CacheTaskContinuation(target as AssetHolder?, first as ByteArray?, second as String?, label, completion, 3)
            4 -> return CacheTaskContinuation(target as FileDownloaderHolder?, first as String?, second as Durations?, completion, 4)
            5 -> {
                val task = CacheTaskContinuation(first as DataFlow?, second as SuspendBlock? as FlowAction?, completion)
                task.target = value
                return task
            }
            6 -> return CacheTaskContinuation(target as CartHolder?, first as CartItem?, second as Long?, completion, 6)
            7 -> return CacheTaskContinuation(target as UriHolder?, first as Uri?, second as InputEvent?, completion, 7)
            8 -> return CacheTaskContinuation(first as MediaFileCacheManager?, second as List<*>?, completion, 8)
            9 -> {
                val task = CacheTaskContinuation(first as MediaFileCacheManager?, second as MediaInfo?, completion, 9)
                task.target = value
                return task
            }
            // Arguments are given as (urls, manager) to the kind 10 constructor, which stores them
            // back as first = manager and second = urls.
            10 -> return CacheTaskContinuation(second as List<*>?, first as MediaFileCacheManager?, completion)
            11 -> return CacheTaskContinuation(first as Array<String>?, second as TableInvalidator?, completion, 11)
            12 -> {
                val task = CacheTaskContinuation(first as Constraints?, second as NetworkConstraintTracker?, completion, 12)
                task.target = value
                return task
            }
            13 -> return CacheTaskContinuation(first as ValueHolder?, second as ValueLoader?, completion, 13)
            14 -> return CacheTaskContinuation(target as StateRepository?, first as StateKey?, second as StateListener?, completion, 14)
            else -> return CacheTaskContinuation(target as MediaFileProvider?, first as MediaRequest?, second, completion, 15)
        }
    }

    /**
     * Entry point used by callers. The scope casts differ only in the static type for each kind;
     * every branch builds a fresh copy through create and runs it once with Unit. The result is
     * either the task's value or the suspension marker, and this template instance itself is never
     * stepped.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (kind) {
            5 -> (create(scope as DataCollector?, completion as ContinuationHandle) as CacheTaskContinuation).invokeSuspend(Unit)
            9 -> (create(scope as DownloadedFile?, completion as ContinuationHandle) as CacheTaskContinuation).invokeSuspend(Unit)
            12 -> (create(scope as ChannelProducer?, completion as ContinuationHandle) as CacheTaskContinuation).invokeSuspend(Unit)
            else -> (create(scope as TaskScope?, completion as ContinuationHandle) as CacheTaskContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Called first with Unit and later with each resumed result. That result may wrap a failure,
     * which every run method rethrows through throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val state = this
        return when (state.kind) {
            0 -> {
                runCacheTrim(result);
            }
            1 -> {
                runPrefetchLookup(result);
            }
            2 -> {
                runFetchPair(result);
            }
            3 -> {
                runWriteAsset(result);
            }
            4 -> {
                runDownloadBytes(result);
            }
            5 -> {
                runCollectFlow(result);
            }
            6 -> {
                runCartEmit(result);
            }
            7 -> {
                runResolveUri(result);
            }
            8 -> {
                runDownloadAll(result);
            }
            9 -> {
                runDetectMime(result);
            }
            10 -> {
                runPrefetchMedia(result);
            }
            11 -> {
                runRegisterTables(result);
            }
            12 -> {
                runNetworkConstraint(result)
            }
            13 -> {
                runStoreValue(result)
            }
            14 -> {
                runCollectOrders(result)
            }
            else -> {
                runResolveFile(result)
            }
        }
    }

    // Evicts unpinned, unleased assets until the new asset fits into the budget.
    private fun runCacheTrim(result: Any?): Any? {
        // Rethrows a failed resume; this task has no suspension points, so it runs to completion
        // in one call.
        ResultSupport.throwOnFailure(result)

        val cache = (this.target as AssetSyncHolder).cache
        // Budget is the larger of 2,000,000 and 10,000,000 minus what the two directories already
        // use. For example, 9,000,000 used gives 1,000,000, so the budget is 2,000,000; 3,000,000
        // used gives a budget of 7,000,000.
        val budget = maxOf(2_000_000L, 10_000_000L - AssetStore.usedBytes(cache.primaryDir as File, cache.secondaryDir as File))
        val sizes = (this.target as AssetSyncHolder).fileSizes
        // j is the total size of every tracked entry in fileSizes, counted before any eviction.
        var j = 0L
        for (number in sizes.values) {
            j += (number as Number).toLong()
        }
        // Fast path: with j = 3,000,000, an asset of 1,000,000 and a budget of 7,000,000, it fits
        // and nothing is touched.
        if ((this.first as AssetRef).size + j <= budget) {
            return true
        }
        val owner = this.target as AssetSyncHolder
        // Monotonic clock time handed to LeaseExpiryCheck, so lease age is unaffected by
        // wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        val blocked = HashSet<String>()
        // Prunes expired leases under the leases lock. A name whose list becomes empty is removed
        // from the map; any name that still holds a lease is recorded in blocked so it is never
        // chosen for eviction.
        synchronized(owner.leases) {
            val holder = owner.leases.entries.iterator()
            while (holder.hasNext()) {
                val entry = holder.next()
                val v = entry.key as String
                val hold = entry.value as List<*>
                // removeAll reports whether anything was removed, so the message is logged at most
                // once for each name.
                if (ListOps.removeAll(hold, LeaseExpiryCheck(now), true)) {
                    owner.env.logger.log("lease asset qu\u00e1 10 ph\u00fat: t\u1ef1 b\u1ecf ghim")
                }
                if (hold.isEmpty()) {
                    holder.remove()
                } else {
                    blocked.add(v)
                }
            }
        }
        // Names in second are kept out of the general candidate pool; only those after the index
        // in label can be evicted, and those go first.
        val topped = CollectionOps.toSet(this.second as List<*>)

        val candidates = ArrayList<Any?>()
        // General candidates are tracked entries that are neither listed in second nor leased.
        for (k in sizes.keys) {
            val name = k as String
            if (!topped.contains(name) && !blocked.contains(name)) candidates.add(k)
        }

        // General candidates are ordered by a comparator built on the cache, so eviction follows
        // that order after the tail of second.
        val free = CollectionOps.sortedWith(candidates, CacheEntryComparator((this.target as AssetSyncHolder).cache, 0))
        // Takes the entries after position label. For example, second = [a, b, c, d] and label = 1
        // drop two entries, leaving [c, d]; reversed this becomes [d, c], so the last listed is
        // evicted first.
        val tail = CollectionOps.drop(this.second as List<*>, this.label + 1)
        val tailKeys = ArrayList<Any?>()
        for (k in tail) {
            val name = k as String
            if (sizes.containsKey(name) && !blocked.contains(name)) tailKeys.add(k)
        }
        val limit = CollectionOps.reversed(tailKeys)
        val victims = ArrayList<String>()
        var freed = 0L
        // Picks victims in order until the projected total fits. With j = 5,000,000, an asset of
        // 1,000,000 and a budget of 4,000,000, at least 2,000,000 must be freed; the loop stops at
        // the first prefix that reaches it.
        for (k in CollectionOps.plus(limit, free) as ArrayList<String>) {
            if (j - freed + (this.first as AssetRef).size <= budget) break
            victims.add(k)
            freed = (MapOps.getValue(k, sizes) as Number).toLong() + freed
        }
        // If even every candidate cannot make room, returns false before deleting any file.
        if (j - freed + (this.first as AssetRef).size > budget) {
            return false
        }
        // Rechecks the lease under the lock because one may have been taken since the candidates
        // were chosen. A missing file counts as removed; only a successful removal drops the entry
        // from fileSizes and reduces j, so j follows what was actually deleted.
        for (d in victims) {
            val store = this.target as AssetSyncHolder
            var ok = false
            synchronized(store.leases) {
                if (!store.leases.containsKey(d)) {
                    val v = store.cache.fileFor(d)
                    ok = !v.exists() || v.delete()
                }
                if (ok) store.fileSizes = MapOps.minus(store.fileSizes, d)
            }
            if (ok) j -= (MapOps.getValue(d, sizes) as Number).toLong()
        }
        // Can still be false when some victims were skipped or failed to delete.
        return j + (this.first as AssetRef).size <= budget
    }

    /**
     * Runs an ActionFunction on the given context through withContext. A value returned directly
     * is passed straight back; if it suspends, the next call arrives with label 1 and returns the
     * resumed result.
     */
    private fun runPrefetchLookup(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                // Reached only when resumed with a state this task never sets.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            return result
        }
        ResultSupport.throwOnFailure(result)
        val context = this.target as ExecutionContext
        val channel = this.first as ChannelHolder
        val payload = this.second as PayloadSource
        val task = ActionFunction(channel, payload, null, 1)
        // Must be set before withContext, because the resumed call depends on label to skip the
        // launch.
        label = 1
        return CoroutineLaunch.withContext(context, task, this)
    }

    /**
     * Sends second to the channel and always wraps the outcome in a ChannelResult. A failure of
     * the send, or of the resumed call, becomes a ChannelFailure instead of being thrown.
     */
    private fun runFetchPair(result: Any?): Any? {
        var value: Any? = Unit
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed result is caught here and turned into a failure value rather
            // than propagating.
            outcome = try {
                ResultSupport.throwOnFailure(result)
                value
            } catch (t: Throwable) {
                ResultSupport.createFailure(t)
            }
        } else {
            // This check sits outside the try, so a failure passed to the very first call is
            // thrown, not wrapped.
            ResultSupport.throwOnFailure(result)
            val channel = this.first as OutChannel
            val payload = this.second
            outcome = try {
                label = 1
                // If send suspends, the next call comes back with label 1.
                if (channel.send(this, payload) === suspended) {
                    return suspended
                }
                value
            } catch (t: Throwable) {
                ResultSupport.createFailure(t)
            }
        }
        // Turns the caught exception into a ChannelFailure; on success value stays Unit.
        if (outcome is ResultFailure) {
            value = ChannelFailure(ErrorResult.exceptionOf(outcome))
        }
        return ChannelResult(value)
    }

    /**
     * Single-step task: passes the index in label, the name and the bytes to parseManifest and
     * returns its result.
     */
    private fun runWriteAsset(result: Any?): Any? {
        ResultSupport.throwOnFailure(result)
        val downloads = (this.target as AssetHolder).storage.downloads
        val bytes = this.first as ByteArray
        val name = this.second as String
        return downloads.parseManifest(this.label, name, bytes)
    }

    /**
     * Waits for startupJob to finish before reading the lazy downloader, then fetches the bytes
     * and wraps them in ErrorResult. After the join resumes (label 1) the code falls through to
     * the fetch; after the fetch resumes (label 2) the resumed wrapper's value is re-wrapped.
     */
    private fun runDownloadBytes(result: Any?): Any? {
        val o = this.target as FileDownloaderHolder
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                label = 1
                // Joining first keeps the downloader from being created before startup has
                // completed.
                if ((o.startupJob as DeferredResult).join(this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultSupport.throwOnFailure(result)
            2 -> {
                ResultSupport.throwOnFailure(result)
                return ErrorResult((result as ErrorResult).value)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Lazy value, so the downloader is created on first use, after the join.
        val fd = (o.lazyDownloader as Lazy<*>).value as FileDownloader

        val url = this.first as String
        val options = this.second as Durations
        // Set before fetchBytes so that a suspended fetch resumes into the label 2 branch.
        label = 2
        val bytes = fd.fetchBytes(url, options, this)
        if (bytes === suspended) {
            return suspended
        }
        return ErrorResult(bytes)
    }

    /**
     * Collects the flow through a TransformCollector that applies the action and forwards items to
     * the downstream collector held in target. A FlowAbort stops collection; the code after the
     * branches decides whether it was this collector's own abort.
     */
    private fun runCollectFlow(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val collector: TransformCollector
        val abort: FlowAbort
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            collector = this.target as TransformCollector
            abort = try {
                ResultSupport.throwOnFailure(result)
                return Unit
            } catch (e: FlowAbort) {
                e
            }
        } else {
            ResultSupport.throwOnFailure(result)
            val downstream = this.target as DataCollector
            val flow = this.first as DataFlow
            val action = this.second as SuspendBlock
            collector = TransformCollector(action as FlowAction, downstream)
            abort = try {
                // The collector replaces the downstream in target so that, after a resume, the
                // abort's owner can be compared with it.
                this.target = collector
                label = 1
                if (flow.collect(collector, this) === suspended) {
                    return suspended
                }
                return Unit
            } catch (e: FlowAbort) {
                e
            }
        }
        // Only an abort raised by this collector ends the collection quietly.
        if (abort.owner !== collector) {
            throw abort
        }
        // After a quiet abort, a cancelled context still throws here instead of returning Unit.
        ContextChecks.ensureActive(context)
        return Unit
    }

    /**
     * Wraps an ItemWriteTask in a TransactionBlock and runs it in a transaction on the holder's
     * source. The call's value, or the suspension marker, is returned directly; after a resume the
     * resumed result is returned.
     */
    private fun runCartEmit(result: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            return result
        }
        ResultSupport.throwOnFailure(result)
        val runner = (this.target as CartHolder).source
        val item = this.first as CartItem
        val id = this.second as Long?
        val write = ItemWriteTask(item, id, null, 3)
        label = 1
        // label is already 1, so a suspended transaction resumes into the first branch.
        return runner.runInTransaction(TransactionBlock(write, null, 1), this)
    }

    /**
     * Passes the uri and the optional input event to the resolver. The resolver's return value is
     * discarded and Unit is returned once handle has completed.
     */
    private fun runResolveUri(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val resolver = (this.target as UriHolder).resolver
            val uri = this.first as Uri
            val event = this.second as InputEvent?
            label = 1
            if (resolver.handle(uri, event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Downloads all urls, then runs a follow-up on the store's io dispatcher when the file is
     * complete. An incomplete file is deleted instead. The returned wrapper holds the downloadAll
     * value in both cases.
     */
    private fun runDownloadAll(result: Any?): Any? {
        val manager = this.first as MediaFileCacheManager
        val holder = manager.stateHolder
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val file: Any?
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val urls = this.second as List<*>
                label = 1
                file = MediaFileCacheManager.downloadAll(manager, urls, this)
                if (file === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                // The resumed downloadAll value arrives wrapped and is unwrapped before being
                // checked.
                file = (result as ErrorResult).value
            }
            2 -> {
                val saved = this.target
                ResultSupport.throwOnFailure(result)
                // After the io step resumes, its result is ignored and the file saved in target is
                // returned.
                return ErrorResult(saved)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure value counts as no file, so nothing is deleted or run for it.
        val downloaded = (if (file is ResultFailure) null else file) as File?
        if (downloaded != null) {
            if (!FileChecks.isComplete(downloaded)) {
                (holder.value as MediaFileStore).delete(downloaded)
            } else {
                val hub = holder.value as MediaFileStore

                // The file is kept in target because the io step's own result is not what gets
                // returned.
                this.target = file
                label = 2
                if (CoroutineLaunch.withContext(hub.dispatchers.io(), ActionFunction(hub, downloaded, null, 11), this) === suspended) {
                    return suspended
                }
            }
        }
        // Wraps the original value, which may be a failure, when there is no file, after a
        // deletion, or when the io step did not suspend.
        return ErrorResult(file)
    }

    // Keeps the stored MIME type unless it is missing an image type, then falls back to the
    // expected type or to the type sniffed from the file header.
    private fun runDetectMime(result: Any?): Any? {
        // The DownloadedFile in target comes from the scope value given to create for kind 9.
        val unit = Unit
        val hub = (this.first as MediaFileCacheManager).stateHolder
        val info = this.second as MediaInfo
        val expected = info.type
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val found: Any?
        val downloaded: DownloadedFile
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            downloaded = this.target as DownloadedFile
            ResultSupport.throwOnFailure(result)
            found = result
        } else {
            ResultSupport.throwOnFailure(result)
            downloaded = this.target as DownloadedFile
            val store = hub.value as MediaFileStore
            val file = downloaded.file
            this.target = downloaded
            label = 1
            // Looks up the stored record for the file; target is set first so the resumed call can
            // recover the file.
            found = store.find(file, this)
            if (found === suspended) {
                return suspended
            }
        }
        // Without a record nothing is updated and the task just returns Unit.
        val record = found as MediaFileRecord?
        if (record != null) {
            val recorded = record.mime
            var mt: String? = recorded
            // A blank recorded type is kept as it is; only a non-blank type outside the image
            // family is replaced.
            if (!MediaTypes.isNullOrBlank(recorded)) {
                val slash = StringSearch.indexOf(recorded, '/', 0, 6)
                // major is the text before the first slash, and no slash gives null; for example
                // "video/mp4" gives "video" and is replaced, while "image/png" is kept.
                val major = if (slash == -1) null else recorded.substring(0, slash)
                if ("image" != major) {
                    var mime: String? = expected
                    if (!MediaTypes.isNullOrBlank(expected)) {
                        var expectedMajor: String? = null
                        if (expected != null) {
                            val expectedSlash = StringSearch.indexOf(expected, '/', 0, 6)
                            if (expectedSlash != -1) {
                                expectedMajor = expected.substring(0, expectedSlash)
                            }
                        }
                        // An expected type in the image family is used as is; in any other case
                        // the file header is inspected.
                        if ("image" != expectedMajor) {
                            val f = downloaded.file
                            var head = ByteArray(16)
                            // Reads up to 16 header bytes; any exception while reading counts as
                            // -1 bytes read.
                            val n = try {
                                f.inputStream().use { it.read(head) }
                            } catch (e: Exception) {
                                -1
                            }
                            // Fewer than 4 bytes read is too little to compare, so the generic
                            // binary type is used.
                            if (n >= 4) {
                                // Trims the buffer so that comparisons only see bytes that were
                                // actually read.
                                if (n < 16) head = head.copyOf(n)
                                // The first matching signature wins. Two branches test the same
                                // leading bytes and are told apart only by containsTag, so their
                                // relative order and tag checks must be kept.
                                mime = when {
                                    MediaTypes.startsWith(head, 255, 216, 255) -> "image/jpeg"
                                    MediaTypes.startsWith(head, 137, 80, 78, 71) -> "image/png"
                                    MediaTypes.startsWith(head, 71, 73, 70) -> "image/gif"
                                    MediaTypes.startsWith(head, 82, 73, 70, 70) && MediaTypes.containsTag(head, 87, 69, 66, 80) -> "image/webp"
                                    MediaTypes.startsWith(head, 0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52) || MediaTypes.startsWith(head, 0, 0, 0, 32, 102, 116, 121, 112, 109, 112, 52) -> "video/mp4"
                                    MediaTypes.startsWith(head, 26, 69, 223, 163) -> "video/webm"
                                    MediaTypes.startsWith(head, 82, 73, 70, 70) && MediaTypes.containsTag(head, 65, 86, 73, 32) -> "video/avi"
                                    MediaTypes.startsWith(head, 73, 68, 51) || MediaTypes.startsWith(head, 255, 251) || MediaTypes.startsWith(head, 255, 243) -> "audio/mpeg"
                                    MediaTypes.startsWith(head, 37, 80, 68, 70) -> "application/pdf"
                                    MediaTypes.startsWith(head, 80, 75, 3, 4) || MediaTypes.startsWith(head, 80, 75, 5, 6) || MediaTypes.startsWith(head, 80, 75, 7, 8) -> "application/zip"
                                    else -> "application/octet-stream"
                                }
                            } else {
                                mime = "application/octet-stream"
                            }
                        }
                    }
                    mt = mime
                }
            }
            (hub.value as MediaFileStore).update(MediaFileRecord.copyDefault(record, mt, 0L, info.reference, downloaded.path, null, 205))
        }
        return unit
    }

    /**
     * Returns the first url whose cache file already exists and is non-empty. Otherwise it joins a
     * download already running for one of the urls. When neither applies, it runs an optional
     * cleanup, resolves media info on io, reuses or starts a download under the store lock, and
     * waits for it with a kind 9 MIME check attached. Errors are returned as wrapped failures, not
     * thrown.
     */
    private fun runPrefetchMedia(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val config: MediaCacheConfig
        val resolved: Any?
        if (label == 3) {
            config = this.target as MediaCacheConfig
            ResultSupport.throwOnFailure(result)
            resolved = result
        } else {
            when (label) {
                0 -> {
                    ResultSupport.throwOnFailure(result)
                    val urls = this.second as List<String>
                    if (urls.isEmpty()) {
                        // An empty list yields a wrapped failure rather than an exception.
                        return ErrorResult(ResultSupport.createFailure(Exception("Url list is empty")))
                    }
                    config = (this.first as MediaFileCacheManager).cacheConfig
                    val mgr = this.first as MediaFileCacheManager

                    // Lazy mapping, so urls after the first cache hit are never mapped; urls that
                    // map to null are dropped.
                    val entries = SequenceOps.filterNotNull(MappingSequence(CollectionOps.asSequence(urls), UrlToCacheEntry(mgr, 10)))
                    val iterator = FilteredIterator(entries)
                    var cached: PairValue? = null
                    while (iterator.hasNext()) {
                        val entry = iterator.next() as PairValue
                        // An existing but empty file is not treated as cached.
                        if ((entry.second as File).exists() && (entry.second as File).length() > 0L) {
                            cached = entry
                            break
                        }
                    }
                    if (cached != null) {
                        mgr.logger.debug("MediaFileCacheManager", CachedHitMessage(cached, 29))
                        return ErrorResult(cached.second)
                    }
                    var task: DownloadInfo? = null
                    for (u in urls) {
                        // Looks for a registered download under the store lock; the first url that
                        // has one is used.
                        val p = mgr.getCacheFile(u) ?: continue
                        val d = mgr.dispatchers
                        synchronized(d.lock) {
                            val path = p.path
                            task = (d.entries as LinkedHashMap<Any?, Any?>).get(DownloadKey(u, path)) as DownloadInfo?
                        }
                        if (task != null) {
                            break
                        }
                    }
                    val active = task
                    if (active == null) {
                        // Saves the config and sets label 2 before cleanup, so a suspended cleanup
                        // resumes into the resolve step.
                        this.target = config
                        label = 2
                        var cleaned: Any? = Unit
                        val settings = mgr.cacheConfig
                        // With cleanup disabled, or when it completes without suspending, control
                        // falls through directly to the resolve step.
                        if (settings.cleanup.enabled) {
                            mgr.logger.debug("MediaFileCacheManager", LogMessages.CLEANUP)
                            val outcome = mgr.cleanUp(settings, this)
                            if (outcome === SuspensionState.COROUTINE_SUSPENDED) {
                                cleaned = outcome
                            }
                        }
                        if (cleaned === suspended) {
                            return suspended
                        }
                    } else {
                        label = 1
                        // Joins the existing download without a follow-up; the label 1 branch
                        // unwraps its resumed value.
                        val downloaded = mgr.downloadMedia(active, null, this)
                        if (downloaded === suspended) {
                            return suspended
                        }
                        return ErrorResult(downloaded)
                    }
                }
                1 -> {
                    ResultSupport.throwOnFailure(result)
                    return ErrorResult((result as ErrorResult).value)
                }
                2 -> {
                    config = this.target as MediaCacheConfig
                    ResultSupport.throwOnFailure(result)
                }
                4 -> {
                    ResultSupport.throwOnFailure(result)
                    return ErrorResult((result as ErrorResult).value)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached from label 0 when no download was running, or from label 2 after cleanup.
            val mgr = this.first as MediaFileCacheManager
            val urls = this.second as List<*>
            this.target = config
            label = 3
            // Resolving runs on the io context; config stays in target for the label 3 resume.
            resolved = CoroutineLaunch.withContext(mgr.coroutineContexts.io(), ResolveMediaTask(mgr, config, urls, null), this)
            if (resolved === suspended) {
                return suspended
            }
        }
        val info = resolved as MediaInfo
        val url = info.url
        val file = (this.first as MediaFileCacheManager).getCacheFile(url)
        // Parent directories are created only when a file was returned.
        file?.parentFile?.mkdirs()
        if (file == null) {
            val message = TextOps.concat(')', "Can't create file for media file by url (", url)
            return ErrorResult(ResultSupport.createFailure(Exception(message)))
        }
        val store = (this.first as MediaFileCacheManager).dispatchers
        // The download limit comes from the config saved before suspension.
        val ib = Durations((this.let { config }).download.limit)
        // The lookup and the registration both happen under store.lock, keyed by url and path, so
        // concurrent callers for the same file share one DownloadInfo and one async DownloadJob.
        val handle = synchronized(store.lock) {
            val path = file.path
            val dl = DownloadKey(url, path)
            val existing = (store.entries as LinkedHashMap<Any?, Any?>).get(dl) as DownloadInfo?
            val resp = if (existing != null) {
                (store.logger as TaggedLogger).debug("DownloadManager", DownloadLogMessage(url, 2))
                existing
            } else {
                val runJob = CoroutineLaunch.async((store.scope as Lazy<*>).value as TaskScope, null, DownloadJob(store, url, file, ib, dl, null), 3)
                DownloadInfo(url, runJob).also { (store.entries as LinkedHashMap<Any?, Any?>).put(dl, it) }
            }
            resp
        }
        val mgr = this.first as MediaFileCacheManager
        // The kind 9 follow-up checks and corrects the stored MIME type for this media once the
        // file is ready.
        val detect = CacheTaskContinuation(mgr, info, null, 9)
        // Clears the saved config because no later state reads it.
        this.target = null
        label = 4
        val deferred = mgr.downloadMedia(handle, detect, this)
        if (deferred === suspended) {
            return suspended
        }
        return ErrorResult(deferred)
    }

    /**
     * Emits the table names on the invalidation flow, then notifies every registered observer with
     * the same set.
     */
    private fun runRegisterTables(result: Any?): Any? {
        val invalidator = this.second as TableInvalidator
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val tables: Set<*>
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            tables = this.target as Set<*>
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val names = this.first as Array<String>
            // Converting to a set collapses duplicate names.
            tables = ArrayOps.toSet(names.copyOf())
            val flow = invalidator.invalidatedTables as EventFlow
            // The set is kept in target so observers receive the same instance after a resume.
            this.target = tables
            label = 1
            if (flow.emit(tables, this) === suspended) {
                return suspended
            }
        }
        val registry = invalidator.registry as ObserverRegistry
        val lock = registry.lock
        lock.lock()
        // Takes a snapshot of the observers under the lock and calls them after unlocking, so
        // callbacks run without holding the lock and registrations made meanwhile do not affect
        // this pass.
        val observers = try {
            CollectionOps.toList(registry.observers.values)
        } finally {
            lock.unlock()
        }
        for (entry in observers) {
            (entry as ObserverEntry).observer.onInvalidated(tables)
        }
        return Unit
    }

    /**
     * Produces constraint states on the producer channel until it closes. It builds a network
     * request, or uses the explicit one, registers a callback, and on close runs a disposer that
     * undoes the registration. With no request the channel is closed at once.
     */
    private fun runNetworkConstraint(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            return Unit
        }
        ResultSupport.throwOnFailure(result)
        val producer = this.target as ChannelProducer
        // An explicitly required request takes precedence over one derived from networkType.
        var request: NetworkRequest? = (this.first as Constraints).requiredNetworkRequest()
        if (request == null) {
            val networkType = (this.first as Constraints).networkType
            if (networkType == NetworkType.NOT_REQUIRED) {
                request = null
            } else {
                // Builds a request that matches the required network type.
                var builder = NetworkRequest.Builder().addCapability(12).addCapability(16)
                    .removeCapability(15).removeCapability(13)
                // On API 30 and above, TEMPORARILY_UNMETERED adds one extra capability; otherwise
                // only ordinals 2 to 4 extend the base request, and other types keep it unchanged.
                if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED) {
                    request = builder.addCapability(25).build()
                } else {
                    when (networkType.ordinal) {
                        2 -> builder = builder.addCapability(11)
                        3 -> builder = builder.addCapability(18)
                        4 -> builder = builder.addTransportType(0)
                    }
                    request = builder.build()
                }
            }
        }
        if (request == null) {
            (producer as ChannelCore).close(null)
            return Unit
        }
        val required: NetworkRequest = request
        // Launches a child job in the producer scope from the tracker; the callback receives this
        // job together with the producer.
        val job = CoroutineLaunch.launch(producer, null, null, ActionFunction(this.second as NetworkConstraintTracker, producer, null, 12), 3)
        val callback = ConstraintCallback(20, job, producer)
        val disposer: Disposer
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above, one shared default-network callback serves every request, and
            // the map holds each callback's own request.
            val shared = SharedNetworkCallback.INSTANCE
            val connectivity: ConnectivityManager = (this.second as NetworkConstraintTracker).connectivityManager
            synchronized(SharedNetworkCallback.LOCK) {
                val requests = SharedNetworkCallback.requests
                val empty = requests.isEmpty()
                // The emptiness check comes before put, so only the first entry triggers
                // registration.
                requests.put(callback, required)
                if (empty) {
                    WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register shared callback")
                    connectivity.registerDefaultNetworkCallback(shared)
                } else if (SharedNetworkCallback.capabilitiesKnown && SharedNetworkCallback.lastBlocked != null) {
                    WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                    val capabilities: NetworkCapabilities? = SharedNetworkCallback.lastCapabilities
                    val blocked = SharedNetworkCallback.lastBlocked!!
                    callback.invoke(if (!blocked && required.canBeSatisfiedBy(capabilities)) ConstraintMet.INSTANCE else ConstraintUnmet(7))
                }
            }
            disposer = UnregisterShared(14, callback, connectivity)
        } else {
            val connectivity: ConnectivityManager = (this.second as NetworkConstraintTracker).connectivityManager
            // Below API 30 each request registers its own callback; registered records whether
            // registration succeeded so the disposer knows whether to unregister.
            val requestCallback = NetworkRequestCallback(callback)
            val registered = BoolHolder()
            try {
                WorkLogger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController register callback")
                connectivity.registerNetworkCallback(required, requestCallback)
                registered.value = true
            } catch (e: RuntimeException) {
                // Only an exception whose class name ends in TooManyRequestsException is handled;
                // any other runtime exception propagates.
                if (!StringMatch.endsWith(e.javaClass.name, "TooManyRequestsException", false)) {
                    throw e
                }
                val logger = WorkLogger.get()
                val tag = NetworkTags.TAG
                if (logger.level <= 3) {
                    Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                }
                // When registration is refused, the constraint is reported as unmet.
                callback.invoke(ConstraintUnmet(7))
            }
            disposer = UnregisterCallback(14, registered, connectivity, requestCallback)
        }
        val onClose = DisposeOnClose(9, disposer)
        label = 1
        // Suspends until the channel closes, then runs the disposer; label 1 makes the resumed
        // call return Unit.
        if (ScopeSupport.awaitClose(producer, onClose, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Loads a value and stores it in the holder; the holder is kept in target so the assignment
     * still happens after a resume.
     */
    private fun runStoreValue(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val value: Any?
        val holder: ValueHolder
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            holder = this.target as ValueHolder
            ResultSupport.throwOnFailure(result)
            value = result
        } else {
            ResultSupport.throwOnFailure(result)
            holder = this.first as ValueHolder
            val loader = this.second as ValueLoader
            this.target = holder
            label = 1
            value = loader.load(this)
            if (value === suspended) {
                return suspended
            }
        }
        holder.value = value
        return Unit
    }

    /**
     * Collects the repository's flow for the key and forwards each value to the listener through
     * OrdersLambda; returns Unit when collection ends.
     */
    private fun runCollectOrders(result: Any?): Any? {
        val key = this.first as StateKey
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
        } else {
            ResultSupport.throwOnFailure(result)
            val shard = (this.target as StateRepository).flowFor(key)
            val listener = this.second as StateListener
            val forwarder = OrdersLambda(3, listener, key)
            label = 1
            if (shard.collect(forwarder, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Fetches the request's file, reports it to the manager and returns its Uri wrapped; a failure
     * becomes a wrapped exception.
     */
    private fun runResolveFile(result: Any?): Any? {
        val t = this.target as MediaFileProvider
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultSupport.throwOnFailure(result)
            // The resumed fetch result arrives wrapped and is unwrapped before being checked.
            outcome = (result as ErrorResult).value
        } else {
            ResultSupport.throwOnFailure(result)
            val request = this.first as MediaRequest
            label = 1
            outcome = t.fetch(request, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A failure value counts as no file.
        val card = (if (outcome !is ResultFailure) outcome else null) as File?
        val value: Any?
        if (card != null) {
            (t.holder.value as MediaFileCacheManager?)?.onFile(card, this.second)
            // The manager callback is skipped when the holder has no manager, but the Uri is still
            // returned.
            value = Uri.fromFile(card)
        } else {
            val e = ErrorResult.exceptionOf(outcome)
            // Uses the exception carried by the outcome, or a generic one when there is none, such
            // as a null result.
            value = ResultSupport.createFailure(e ?: Exception("Unknown error"))
        }
        return ErrorResult(value)
    }
}
