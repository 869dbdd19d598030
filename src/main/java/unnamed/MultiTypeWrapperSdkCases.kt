/*
 * Extension functions on MultiTypeWrapper, each of which casts the wrapper's target to the one
 * type it expects, so a call made on a wrapper holding a different target throws
 * ClassCastException. They cover ad-network parameters and mediation configs, a batched SQL
 * backfill of pending document types, a shared disk-cache directory, observer forwarding, JSON
 * writing, storage stats, lock-free table counters, scroll and fling helpers, a byte-buffer pool,
 * RecyclerView child bounds and a fallback chain that converts loose values to numbers. The
 * factory functions at the end build wrappers whose kind code matches the target they hold.
 */
package unnamed

import org.json.JSONObject
import java.io.InputStream
import android.os.StatFs
import android.view.View
import android.view.ViewConfiguration
import androidx.core.view.ViewConfigurationCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import io.bidmachine.AdsFormat
import io.bidmachine.NetworkConfig
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/** Methods of [MultiTypeWrapper] from the SDK and library classes the shrinker merged into it: BidMachine's network config params, Firestore's document-type backfill, Glide's disk cache, an Rx observer bridge, a JSON writer, storage stats, Room's table counters, NestedScrollView's and RecyclerView's internal callbacks (private or package-private members), a byte-buffer pool, Guava's splitter and an ad SDK's value reader.
 * Later: gRPC's channel in-use update (setLoading, called only by DelayedAction kinds 0/1, built only by DelayedTransport, which nothing constructs). */
internal object MultiTypeWrapperSdkCases {
    /**
     * Copies networkParams into a new HashMap, so changes the caller makes to the result do not
     * reach the config; a null target throws NullPointerException.
     */
    internal fun MultiTypeWrapper.obtainNetworkParams(): Map<*, *> {
        return HashMap<String?, Any?>((target as NetworkConfig?)!!.networkParams)
    }

    /**
     * An empty vararg gives null without reading the config; otherwise the result is
     * collectMediationConfigs' map, which is also null when no name has a usable config.
     */
    internal fun MultiTypeWrapper.obtainNetworkMediationConfigs(vararg names: String?): Map<*, *>? {
        if (names.isNotEmpty()) {
            return collectMediationConfigs(listOf(*names))
        }

        return null
    }

    /**
     * Each format is turned into its remote name (a null format throws), configs are gathered by
     * name, and the names are mapped back to formats; the result is null when nothing was found.
     */
    internal fun MultiTypeWrapper.obtainNetworkMediationConfigs(vararg formats: AdsFormat?): EnumMap<AdsFormat, List<*>>? {
        if (formats.isNotEmpty()) {
            val names = ArrayList<String?>()

            for (format in formats) {
                names.add(format!!.getRemoteName())
            }

            val map = collectMediationConfigs(names)

            if (map != null) {
                val result =
                    EnumMap<AdsFormat, List<*>>(
                        AdsFormat::class.java
                    )

                for (entry in map.entries) {
                    // A name that byRemoteName cannot map back to a format is dropped from the
                    // result.
                    val format = AdsFormat.byRemoteName(entry.key) ?: continue
                    result[format] = entry.value as List<*>
                }

                return result
            }
        }

        return null
    }

    /**
     * The lists and the map are created only on first use, so a name with no configs, or whose
     * configs all prepare to null, gets no entry. Example: names [a, b], where a holds [x, null],
     * x prepares to p and b is absent, gives {a: [p]}; if nothing prepares, the result is null.
     */
    internal fun MultiTypeWrapper.collectMediationConfigs(names: List<String?>): HashMap<String?, Any?>? {
        var result: HashMap<String?, Any?>? = null
        val config = target as NetworkConfig?

        for (name in names) {
            val configs = config!!.typedMediationConfigs[name]

            if (configs != null) {
                var mediationConfigs: ArrayList<Any>? = null

                for (i in configs.indices) {
                    val rawConfig = configs[i]

                    val mediationConfig =
                        if (rawConfig != null) config.prepareTypedMediationConfig(rawConfig) else null

                    if (mediationConfig != null) {
                        if (mediationConfigs == null) {
                            mediationConfigs = ArrayList<Any>()
                        }

                        mediationConfigs.add(mediationConfig)
                    }
                }

                if (mediationConfigs != null) {
                    if (result == null) {
                        result = HashMap<String?, Any?>()
                    }

                    // A name listed twice is prepared twice, and its entry is replaced by the
                    // second list.
                    result[name] = mediationConfigs
                }
            }
        }

        return result
    }

    internal fun MultiTypeWrapper.getFromNetworkParams(key: String?): String? {
        // The value is cast to String?, so a non-string value stored under the key throws
        // ClassCastException.
        return (target as NetworkConfig?)!!.networkParams[key] as String?
    }

    internal fun MultiTypeWrapper.removeFromNetworkParams(key: String?): String? {
        return (target as NetworkConfig?)!!.networkParams.remove(key) as String?
    }

    /**
     * Writes the pending document types back in batched UPDATE statements
     * until no pending entries remain.
     */
    internal fun MultiTypeWrapper.flushPendingUpdates(database: SqlDatabase) {
        // Each pass removes up to 225 entries, builds one UPDATE for them and runs it. The loop
        // ends when a pass finds the map empty or removes nothing.
        while (true) {
            val pending = target as ConcurrentHashMap<DocumentReadTime, DocumentTypeEntry>
            var statement: SqlStatement? = null

            if (!pending.isEmpty()) {
                val bindArgs = ArrayList<Any?>()
                val caseClause = StringBuilder()
                val whereClause = StringBuilder()
                val iterator = pending.keys.iterator()
                var count = 0

                // Each statement carries at most 900 bind arguments
                while (iterator.hasNext() && bindArgs.size < 900) {
                    val key = iterator.next()
                    // The key may already have been removed by another thread since iteration
                    // began; it is then skipped and adds no arguments.
                    val entry = pending.remove(key) ?: continue

                    count++
                    bindArgs.add(key.path)
                    // Each index is read after its add, so it is the 1-based position used as a
                    // numbered ?N placeholder. The first entry binds path ?1, seconds ?2, nanos ?3
                    // and type ?4; the second binds ?5 to ?8.
                    val pathIndex = bindArgs.size
                    bindArgs.add(key.seconds)
                    val secondsIndex = bindArgs.size
                    bindArgs.add(key.nanos)
                    val nanosIndex = bindArgs.size
                    bindArgs.add(entry.documentType)
                    val typeIndex = bindArgs.size

                    caseClause.append(" WHEN path=?")
                    caseClause.append(pathIndex)
                    SqlText.appendPair(
                        secondsIndex, nanosIndex, " AND read_time_seconds=?", " AND read_time_nanos=?", caseClause
                    )
                    caseClause.append(" THEN ?")
                    caseClause.append(typeIndex)

                    // Per-entry conditions are joined with OR, so the statement touches only the
                    // rows listed in this batch.
                    if (whereClause.length > 0) {
                        whereClause.append(" OR")
                    }

                    SqlText.appendPair(pathIndex, secondsIndex, " (path=?", " AND read_time_seconds=?", whereClause)
                    whereClause.append(" AND read_time_nanos=?")
                    whereClause.append(nanosIndex)
                    whereClause.append(')')
                }

                // count stays 0 when every key was taken concurrently; statement is then left null
                // and the method returns.
                if (count != 0) {
                    val query = "UPDATE remote_documents SET document_type = CASE" + caseClause +
                        " ELSE NULL END WHERE" + whereClause
                    statement = SqlStatement(bindArgs.toTypedArray(), 0, query)
                }
            }

            if (statement == null) {
                return
            }

            // The batch's entries were already removed from the map, so if execSql throws, this
            // method does not write them again.
            database.execSql(statement.queryText, statement.bindArgs)
        }
    }

    internal fun MultiTypeWrapper.getDiskCache(): DiskCache? {
        val cacheDir = (target as ContextHolder).context.cacheDir

        val directory =
            if (cacheDir == null) null else File(
                cacheDir,
                "image_manager_disk_cache"
            )

        // mkdirs returns false when the directory already exists, so the existence and isDirectory
        // checks decide whether a directory that was not created can still be used.
        if (directory == null || (!directory.mkdirs() && (!directory.exists() || !directory.isDirectory))) {
            return null
        }

        // The first successful caller creates the shared instance under the class lock; later
        // calls return that instance and ignore the directory they computed.
        synchronized(DiskCache::class.java) {
            if (DiskCache.instance == null) {
                DiskCache.instance = DiskCache(directory)
            }
            return DiskCache.instance!!
        }
    }

    internal fun MultiTypeWrapper.onSubscribe(signal: Signal) {
        Dispatcher3.attach(target as ObserverBridge?, signal)
    }

    /**
     * onError, onComplete and onSuccess pass straight to the bridge's downstream and check no
     * state of their own.
     */
    internal fun MultiTypeWrapper.onError(error: Throwable) {
        (target as ObserverBridge).downstream.onError(error)
    }

    internal fun MultiTypeWrapper.onComplete() {
        (target as ObserverBridge).downstream.onComplete()
    }

    internal fun MultiTypeWrapper.onSuccess(value: kotlin.Any?) {
        (target as ObserverBridge).downstream.onSuccess(value)
    }

    /**
     * Declared to return Nothing, so the call can end only by throwing, for example on
     * cancellation.
     */
    internal suspend fun MultiTypeWrapper.collectSuspend(collector: ValueCollector<Any>): Nothing {
        (target as ObservableValue).collect(collector)
    }

    /**
     * An IOException is swallowed, and whatever reached the StringWriter is returned, which may be
     * partial or empty.
     */
    internal fun MultiTypeWrapper.toJsonString(value: Any?): String {
        val builder = StringWriter()

        try {
            val format = target as JsonFormat
            val writer = JsonOutput(builder, format.indent, format.lenient, format.htmlSafe, format.serializeNulls)

            writer.writeValue(value)

            writer.checkNotClosed()
            writer.out.flush()
        } catch (e: IOException) {
        }

        return builder.toString()
    }

    internal fun MultiTypeWrapper.getStorageStats(): StorageStats? {
        try {
            // Any Throwable, such as StatFs rejecting a missing path, yields null instead of
            // stats.
            val statFs = StatFs((target as File).absolutePath)

            return StorageStats(statFs.totalBytes, statFs.availableBytes)
        } catch (e: Throwable) {
            return null
        }
    }

    /** Bumps the counter of every table id in [tableIds], retrying until the update is applied atomically. */
    internal fun MultiTypeWrapper.incrementCounters(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            var oldCounters: IntArray
            var newCounters: IntArray

            // The new array is built from a snapshot and the old one is never changed; whenever
            // compareAndSet returns false, the loop starts over from a fresh snapshot. Example:
            // counters [0, 3, 5] with ids {1, 7} give [0, 4, 5], since ids outside the array are
            // ignored.
            do {
                oldCounters = (target as ObservableValue).value as IntArray
                val length = oldCounters.size
                newCounters = IntArray(length)

                for (i in 0 until length) {
                    newCounters[i] = if (tableIds.contains(i)) oldCounters[i] + 1 else oldCounters[i]
                }
            } while (!(target as ObservableValue).compareAndSet(oldCounters, newCounters))
        }
    }

    internal fun MultiTypeWrapper.getScaledScrollFactor(): Float {
        val view = target as NestedScrollView
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(view.context), view.context)
    }

    internal fun MultiTypeWrapper.startDifferentialMotionFling(velocity: Float): Boolean {
        // A zero velocity returns false and leaves any running fling alone.
        if (velocity == 0f) {
            return false
        }

        // The running animation is stopped before the new fling starts. Fractions truncate toward
        // zero, so 0.7 passes the zero check but flings with 0.
        stopDifferentialMotionFling()
        (target as NestedScrollView).fling(velocity.toInt())

        return true
    }

    internal fun MultiTypeWrapper.stopDifferentialMotionFling() {
        (target as NestedScrollView).d.abortAnimation()
    }

    internal fun MultiTypeWrapper.recycleBuffer() {
        val buffer = (target as StreamDecoder).byteBuffer

        val pool = BufferPools.shared

        // The lock on the pool keeps its size and deque in step. A buffer is kept only when the
        // new total stays strictly below maxBytes: with size 900, a 100-byte array and a limit of
        // 1000, the array is dropped.
        synchronized(pool!!) {
            if (pool.size + buffer.array().size < PoolLimits.maxBytes) {
                pool.size = pool.size + buffer.array().size

                (pool.buffers as BufferDeque<ByteArray?>).addLast(buffer.array())
            }
        }
    }

    internal fun MultiTypeWrapper.detachAndRemoveChild(index: Int) {
        val recycler = target as RecyclerView

        val childAt = recycler.getChildAt(index)

        // The detach callback runs before removal, while the child is still attached.
        if (childAt != null) {
            recycler.dispatchChildDetached(childAt)
            childAt.clearAnimation()
        }

        recycler.removeViewAt(index)
    }

    internal fun MultiTypeWrapper.getParentStart(): Int {
        val mgr = target as RecyclerView.LayoutManager

        // The parent start and end are the horizontal content bounds: with width 1080 and padding
        // 16 on each side, they are 16 and 1064.
        return mgr.paddingLeft
    }

    internal fun MultiTypeWrapper.getParentEnd(): Int {
        val mgr = target as RecyclerView.LayoutManager

        return mgr.width - mgr.paddingRight
    }

    internal fun MultiTypeWrapper.getChildAt(index: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    internal fun MultiTypeWrapper.getChildStart(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerLayoutParams

        // The child's start and end include its decorations and its margins, so the span covers
        // the whole space the child takes up.
        return (target as RecyclerView.LayoutManager)
            .getDecoratedLeft(view) - layoutParams.leftMargin
    }

    internal fun MultiTypeWrapper.getChildEnd(view: View): Int {
        val layoutParams = view.layoutParams as RecyclerLayoutParams

        return (target as RecyclerView.LayoutManager)
            .getDecoratedRight(view) + layoutParams.rightMargin
    }

    internal fun MultiTypeWrapper.iterateMatches(
        splitter: TextSplitter, sequence: CharSequence
    ): Iterator<*> {
        // The iterator gets this wrapper along with the splitter and the text.
        return StringSplitIterator(this, splitter, sequence)
    }

    /**
     * Tries Integer, then Double, then Float (both truncated, so 3.9 gives 3), then parses a
     * string. A string such as "1.5" or "12abc" fails Integer.valueOf, is logged and yields null.
     */
    internal fun MultiTypeWrapper.toIntValue(obj: Any?): Int? {
        val containers = target as ValueReader

        if (obj != null) {
            val intValue = containers.asInteger(obj)

            if (intValue != null) {
                return intValue
            }

            val doubleValue = containers.asDouble(obj)

            if (doubleValue != null) {
                return doubleValue.toInt()
            }

            val floatValue = containers.asFloat(obj)

            if (floatValue != null) {
                return floatValue.toInt()
            }

            val stringValue = containers.asString(obj)

            if (stringValue != null) {
                try {
                    return Integer.valueOf(stringValue)
                } catch (e: Exception) {
                    Logs.logError(e)
                }
            }
        }

        return null
    }

    /**
     * Tries Float, then Integer, then a string. Unlike toIntValue, it uses toStringValue, so any
     * object whose toString reads as a number, such as "2.5", can be parsed.
     */
    internal fun MultiTypeWrapper.toFloatValue(value: Any?): Float? {
        val containers = target as ValueReader

        if (value != null) {
            val floatValue = containers.asFloat(value)

            if (floatValue != null) {
                return floatValue
            }

            val intValue = containers.asInteger(value)

            if (intValue != null) {
                return intValue.toFloat()
            }

            val stringValue = toStringValue(value)

            if (stringValue != null) {
                try {
                    return stringValue.toFloat()
                } catch (e: Exception) {
                    Logs.logError(e)
                }
            }
        }

        return null
    }

    internal fun MultiTypeWrapper.toStringValue(value: Any?): String? {
        if (value == null) {
            return null
        }

        // A value that asString cannot read falls back to its own toString; an exception thrown
        // there is logged and null is returned.
        val rc = (target as ValueReader).asString(value)

        if (rc != null) {
            return rc
        }

        try {
            return value.toString()
        } catch (e: Exception) {
            Logs.logError(e)
        }

        return null
    }

    // The constructors that built the library copies' targets (Room's table counters, the containers and a stream
    // decoder); no caller uses them, so they build through the (target, kind) constructor here.
    internal fun newMultiTypeWrapper(size: Int): MultiTypeWrapper {
        // The target is a zero-filled counter array of the given length, and the kind is 14.
        return MultiTypeWrapper(ObservableValues.of(IntArray(size)), 14)
    }

    internal fun newMultiTypeWrapper(kind: Byte, size: Int): MultiTypeWrapper {
        // The size argument is also the wrapper's kind code and picks the target: 7, 24, 2 and 26
        // each get their own container, and any other value gets a fresh JSONObject.
        return MultiTypeWrapper(when (size) {
            7 -> BufferDeque<ByteArray>(200)

            24 -> ConcurrentHashMap<Any, Any>()

            2 -> ArrayList<Any>()

            26 -> ValueReader(5)

            else -> JSONObject()
        }, size)
    }

    internal fun newMultiTypeWrapper(stream: InputStream): MultiTypeWrapper {
        // The target is a StreamDecoder over the stream with the default charset, and the kind is
        // 4.
        return MultiTypeWrapper(StreamDecoder(stream, Charsets2.DEFAULT), 4)
    }

    internal fun MultiTypeWrapper.setLoading(loading: Boolean) {
        // A null target throws NullPointerException before the loading state is updated.
        val broadcast = target as LoadingScreen?

        broadcast!!.loadingState.update(broadcast.loadingKey, loading)
    }
}
