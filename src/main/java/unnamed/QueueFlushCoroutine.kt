package unnamed

import kotlinx.coroutines.withContext

/** Giữ [BeaconSender] cho các tác vụ flush và xoá ad_id chạy trong coroutine. */
internal class QueueFlushCoroutine(private val sender: BeaconSender) {
    /** Chạy flush của [BeaconSender]. */
    suspend fun runScheduled() {
        // Runs in the caller's context, with no dispatcher switch, unlike flushAndLog.
        sender.flush()
    }

    /**
     * Xoá ad_id khỏi các sự kiện đang xếp hàng trên dispatcher của env,
     * rồi ghi log số sự kiện bị ảnh hưởng nếu có.
     */
    suspend fun flushAndLog() {
        val removed = withContext(sender.env.dispatcher) {
            ReplayRetryCoroutine(sender).invoke()
        }
        // Zero removals write no log line.
        if (removed > 0) {
            sender.env.logger.log("xoá ad_id khỏi $removed sự kiện đang xếp hàng")
        }
    }
}
