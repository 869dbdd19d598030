/*
 * Keeps media files in a cache directory under names derived from a URL hash, tracks which holders
 * use each file path, and applies cache configuration. awaitDownload reports success only when the
 * downloaded file still exists on disk. File-list work and config changes run through
 * AsyncHelper.withContext on the dispatcher from dispatchers, and config changes are also wrapped
 * with the TaskQueue. holdersByPath is shared between callers, and registerHolder and
 * unregisterHolder change it only inside synchronized(lock).
 */
package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class MediaFileCacheManager(
    private val cacheDir: File,
    private val cacheConfig: ConfigSource,
    private val storageSpaceMonitor: StorageSpaceMonitor,
    private val dispatchers: CoroutineSource,
    private val logger: Logger,
) {

    companion object {
        /**
         * Cache, pruning and decay are all enabled, decay runs every 10 seconds and pruning every
         * 10 minutes, and 3.days.inWholeMilliseconds equals 259,200,000 ms.
         */
        @JvmField
        val DEFAULT_CONFIG = ComponentBundle(
            BooleanTriple(enableCache = true, enablePrune = true, enableDecay = true),
            CacheLimits(
                decayInterval = 10.seconds,
                pruneInterval = 10.minutes
            ),
            OtherToolsBinding(
                19,
                SizeLimits(
                    FrequencyLimit(
                        bytesCapRatio = 0.8,
                        minBytesToKeepFloor = 500L
                    ),
                    FrequencyLimit(
                        bytesCapRatio = 0.4,
                        minBytesToKeepFloor = 5242880L
                    )
                ),
                listOf(
                    FrequencyCapConfig(
                        0.1,
                        0.0,
                        1.0,
                        freqKeep = FrequencyLimit(1.0, 3.days.inWholeMilliseconds),
                        freqMedium = FrequencyLimit(0.0, 0L),
                        freqHigh = FrequencyLimit(0.0, 0L),
                        freqTrending = FrequencyLimit(0.0, 0L)
                    )
                )
            )
        )
    }

    @Volatile
    private var currentConfig: ComponentBundle = DEFAULT_CONFIG

    private val cacheLimits = LazyFactory.v { StorageManager(this) }
    private val stateHolder = LazyFactory.v { WidgetWordStore(this) }
    private val queue = TaskQueue()
    private val lock = Any()

    // filePath -> holders
    private val holdersByPath = mutableMapOf<String, MutableSet<Any>>()

    internal suspend fun runFileTask(files: List<*>) =
        AsyncHelper.withContext(dispatchers.dispatcher(), FileListTask(files, this, null))

    /**
     * Chờ download task xong; trả về file nếu tồn tại, gọi onDownloaded trước đó.
     */
    suspend fun awaitDownload(
        task: DownloadTask,
        onDownloaded: (suspend (DownloadedMedia) -> Unit)?,
    ): Result<File> {
        val taskId = task.id
        val result = task.deferred.await()
        // A failed deferred keeps its own exception, and the generic message is used only when
        // that exception is absent.
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: Exception("Unknown error while download $taskId"))
        }
        val downloaded = result.getOrNull()
        // A successful result still fails here if it holds no value or its file is gone, and
        // onDownloaded is not called in either case.
        if (downloaded == null || !downloaded.file.exists()) {
            return Result.failure(Exception("Download task ($taskId) completed, but file not found"))
        }
        // The callback finishes before the file is returned, so the caller sees its effects first.
        onDownloaded?.invoke(downloaded)
        return Result.success(downloaded.file)
    }

    /**
     * ApplyConfigTask is wrapped in a QueuedTask bound to this manager's queue, then run through
     * AsyncHelper.withContext on the dispatcher.
     */
    suspend fun applyConfig(config: ComponentBundle) {
        AsyncHelper.withContext(
            dispatchers.dispatcher(),
            QueuedTask(queue, ApplyConfigTask(config, this, null), null)
        )
    }

    suspend fun processFiles(files: List<*>) =
        AsyncHelper.withContext(dispatchers.dispatcher(), FileListTask(this, files, null, 8))

    /**
     * Cache dùng MD5 hash + radix 36.
     */
    fun getCacheFile(url: String): File? {
        val bytes = url.toByteArray()
        // Any failure while getting or running the MD5 digest yields null, so getCacheFile returns
        // null instead of throwing.
        val md5Hash = try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(bytes)
            digest.digest()
        } catch (e: Throwable) {
            null
        }

        // BigInteger reads the 16 digest bytes as a signed number, and abs drops any minus sign,
        // so the name uses only the characters 0-9 and a-z.
        val name = md5Hash
            ?.let { hash ->
                BigInteger(hash).abs().toString(36)
            }

        return name?.let { File(cacheDir, it) }
    }

    /**
     * Register holder cho media file.
     */
    fun registerHolder(mediaFile: File, holder: Any) {
        logger.log("MediaFileCacheManager") { "registerHolder ${mediaFile.path} $holder" }
        synchronized(lock) {
            // Holders are kept in a set, so registering the same holder twice for one path leaves
            // a single entry.
            holdersByPath.getOrPut(mediaFile.path) { mutableSetOf() }.add(holder)
        }
        logger.log("MediaFileCacheManager") { "tracked files: ${holdersByPath.size}" }
    }

    fun unregisterHolder(holder: Any) {
        logger.log("MediaFileCacheManager") { "unregisterHolder $holder" }
        synchronized(lock) {
            // The keys are copied to a list first because entries are removed from holdersByPath
            // inside the loop.
            val keys = holdersByPath.keys.toList()
            keys.forEach { path ->
                val holders = holdersByPath[path]
                holders?.remove(holder)
                // Paths left with no holders are removed, so the logged count covers only paths
                // still in use.
                if (holders != null && holders.isEmpty()) {
                    holdersByPath.remove(path)
                }
            }
        }

        logger.log("MediaFileCacheManager") { "tracked files: ${holdersByPath.size}" }
    }
}
