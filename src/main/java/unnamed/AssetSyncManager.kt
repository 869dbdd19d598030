/*
 * Downloads a list of hashed asset files one at a time, checks each body's SHA-256 before storing
 * it, and skips assets already stored or blocked for now. start loads the stored sizes, then
 * runGuarded drives syncAssets and reruns it while pending is set, so overlapping triggers merge
 * into one loop. A rate-limit response or a failed write sets retryAt from the backoff policy, and
 * scheduleRetry arranges a delayed runGuarded. An oversized body, a hash mismatch or any other
 * unusable response blocks the asset name for six hours.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetSyncManager(
    private val env: AppEnvironment,
    private val scope: CoroutineScope,
    private val assetStorage: AssetStorage,
    random: RandomSource,
    private val assetSupplier: AssetSupplier,
) {
    var online = false
    private var loaded = false
    private var running = false
    private var pending = false
    private var retryAt = 0L
    var closed = false
    private var syncJob: Job? = null
    @Volatile var snapshot: AssetSnapshot? = null
    @Volatile private var fileSizes = emptyMap<String, Long>()
    val assetIndex = HashMap<Any, Any>()
    private val backoff = BackoffPolicy(BackoffConfig.DEFAULT, random)
    private val blockedUntil = HashMap<String, Long>()

    suspend fun downloadAsset(ref: HashedFile): Boolean {
        val req = NetworkRequest(
            config = BeaconEventType.ASSET,
            tag = "GET",
            url = ref.name,
            timeoutMs = ref.size,
        )
        // Mạng chạy trên ioDispatcher.
        val res = withContext(env.networkDispatcher) { executeRequest(req) }

        // Body vượt quá số byte khai báo: bỏ asset này.
        if (res is ErrorResult && res.type == ErrorType.BODY_TOO_LARGE) {
            // Returning true means the asset was handled, so syncAssets moves on to the next asset
            // instead of ending the pass.
            blockAsset(ref, "body vượt asset.bytes")
            return true
        }

        // Rate-limit giữ backoff; phản hồi lỗi khác thì bỏ ref này.
        return when (val parsed = TypeUtils.classify(res, BeaconEventType.ASSET, env.json)) {
            is SuccessResult2 -> parsed.response.body.let { bytes ->
                if (writeAsset(ref, bytes)) {
                    // Resets the backoff attempt count once an asset is stored.
                    backoff.attempt = 0
                    true
                } else false
            }
            is RateLimitResult -> {
                val serverMs = RetryAfterParser.parse(System.currentTimeMillis(), parsed.retryAfter)
                val delay = backoff.nextDelay(serverMs)
                // retryAt uses elapsedRealtime, so changing the wall clock does not move it, and
                // syncAssets compares against the same clock.
                retryAt = SystemClock.elapsedRealtime() + delay
                env.logger.log("asset lỗi (${parsed.reason}): thử lại sau ${delay / 1000} giây")
                scheduleRetry(delay)
                // False ends the current pass, and the scheduled retry resumes it later.
                false
            }
            else -> { blockAsset(ref, "phản hồi không dùng được"); true }
        }
    }

    // Đủ ngân sách -> tải. retryAt nằm ở tương lai: hẹn giờ chạy lại rồi dừng.
    suspend fun syncAssets() {
        // loaded is set only by start, so any call before start does nothing.
        if (!loaded || !online || closed) return
        val assets = assetSupplier()
        val neededHashes = assets.map { it.sha256 }

        val now = System.currentTimeMillis()
        // Drops expired blocks so those names are tried again in this pass.
        blockedUntil.entries.removeAll { it.value <= now }

        var index = 0
        for (ref in assets) {
            // position counts every asset, including skipped ones; if budget runs out at position
            // 3 of 10, the log reports 7 dropped.
            val position = index++
            if (!online || pending || closed) return
            // fileSizes cập nhật ngay sau khi ghi, dùng để bỏ qua asset đã có.
            if (!fileSizes.containsKey(ref.sha256) && !blockedUntil.containsKey(ref.name)) {
                val wait = retryAt - SystemClock.elapsedRealtime()
                if (wait > 0) {
                    scheduleRetry(wait)
                    return
                }
                if (!withContext(env.ioContext) { reserveBudget(ref, neededHashes, position) }) {
                    env.logger.log("asset: hết ngân sách, bỏ ${assets.size - position} asset ưu tiên thấp")
                    return
                }
                // False means a retry is already scheduled after a rate limit or a failed write.
                if (!downloadAsset(ref)) return
            }
        }
    }

    fun scheduleRetry(delayMs: Long) {
        // Cancelling the earlier timer keeps at most one delayed run waiting.
        syncJob?.cancel()
        syncJob = scope.launch {
            delay(delayMs)
            runGuarded()
        }
    }

    fun blockAsset(ref: HashedFile, reason: String) {
        val name = ref.name
        // 21,600,000 ms is six hours, and the block is keyed by name, not by hash.
        blockedUntil[name] = System.currentTimeMillis() + 21_600_000L
        env.logger.log("asset bị bỏ: $reason")
    }

    // Nếu đang chạy thì chỉ đánh dấu pending để vòng hiện tại quét lại.
    suspend fun runGuarded() {
        // A call during a pass only sets pending, and the loop below then runs syncAssets once
        // more.
        if (running) {
            pending = true
            return
        }
        running = true
        try {
            do {
                pending = false
                syncAssets()
            } while (pending)
        } finally {
            running = false
        }
    }

    suspend fun start() {
        // Sizes must be loaded before loaded is set, or already stored assets would be downloaded
        // again.
        fileSizes = withContext(env.ioContext) { assetStorage.readSizes() }
        loaded = true
        runGuarded()
    }

    suspend fun writeAsset(ref: HashedFile, bytes: ByteArray): Boolean {
        val hash = withContext(env.networkDispatcher) { sha256Hex(bytes) }
        if (hash != ref.sha256) {
            blockAsset(ref, "sha256 lệch")
            // True lets the pass continue even though nothing was written.
            return true
        }
        val written = withContext(env.ioContext) { assetStorage.write(ref, bytes) }
        if (written) {
            // The map is replaced rather than changed in place, so readers of the volatile field
            // see either the old or the new map.
            fileSizes = fileSizes + (ref.sha256 to bytes.size.toLong())
        } else {
            val delay = backoff.nextDelay(null)
            retryAt = SystemClock.elapsedRealtime() + delay
            env.logger.log("asset: không ghi được file, thử lại sau ${delay / 1000} giây")
            scheduleRetry(delay)
        }
        return written
    }
}
