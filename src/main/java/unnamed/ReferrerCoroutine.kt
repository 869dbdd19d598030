package unnamed

import android.os.SystemClock
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * Chờ tới mốc [deadlineMs] (theo elapsedRealtime), rồi gắn kết quả install referrer vào
 * [FirstOpenRecord.signals] và lưu lại. Chỉ truy vấn referrer khi bản ghi chưa có signals.
 * Trả về null nếu [tracker] báo đã huỷ.
 */
suspend fun CoroutineScope.awaitReferrerSignals(
    record: FirstOpenRecord,
    deadlineMs: Long,
    tracker: FirstOpenTracker,
): FirstOpenRecord? {
    val isCancelled = tracker.isCancelled
    // The referrer lookup starts before the wait, so it runs during the delay instead of after it.
    // A record that already has signals skips the lookup.
    val pendingReferrer: Deferred<ReferrerResult>? = if (record.signals == null) {
        async { tracker.fetchInstallReferrer() }
    } else {
        null
    }
    // If the deadline has already passed, the remainder is zero or negative and no delay happens.
    val remainingMs = deadlineMs - SystemClock.elapsedRealtime()
    if (remainingMs > 0L) {
        delay(remainingMs)
    }
    // Cancellation is checked here and again after await, because the tracker can cancel during
    // either wait.
    if (isCancelled()) {
        pendingReferrer?.cancel()
        return null
    }
    if (pendingReferrer == null) {
        // The record already had signals, so it is returned without being saved again.
        return record
    }
    val result = pendingReferrer.await()
    if (isCancelled()) {
        return null
    }
    val status = result.status
    // Chỉ gửi chi tiết referrer khi trạng thái là "ok".
    val signals = buildMap {
        put("referrer_status", sanitizeSignalValue(status))
        // Any status other than "ok" stores only referrer_status. No detail fields are added.
        val installReferrer = if (status == "ok") result.installReferrer else null
        if (installReferrer != null) {
            put("install_referrer", sanitizeSignalValue(installReferrer))
        }
        val referrerClickTs = if (status == "ok") result.referrerClickTs else null
        if (referrerClickTs != null) {
            put("referrer_click_ts", referrerClickTs.toString())
        }
        val installBeginTs = if (status == "ok") result.installBeginTs else null
        if (installBeginTs != null) {
            put("install_begin_ts", installBeginTs.toString())
        }
    }
    val updated = record.copy(signals = signals)
    tracker.saveRecord(updated)
    return updated
}

/** Chạy [WebViewLoader.load] cho [webView] trong coroutine. */
suspend fun runWebViewLoad(loader: WebViewLoader, webView: WebView, request: WebViewRequest, timeMs: Long) {
    loader.load(webView, request, timeMs)
}
