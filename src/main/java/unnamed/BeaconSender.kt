/*
 * Turns incoming beacon events into records, hands each record to every registered enqueuer, and
 * sends stored events to the server in batches from coroutines. runFlushScheduler picks when to
 * send from the pending count, the time the queue started waiting, the last attempt and the
 * elapsed-clock backoff deadline; sendWithRetries sends for a caller that supplies a deadline
 * check; flushNow sends once and leaves any remaining work to WorkManager. Every path sends
 * through sendBatch, which uses batchInFlight to allow one batch at a time. Failures go to
 * handleSendFailure, which sets an elapsed-clock deadline and a stored wall-clock deadline. start
 * must run first because enabled gates sending, and nothing shown clears halted once it is set.
 */
package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.belmevex.beacon.internal.android.BeaconFlushWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * enabledCheck decides whether an unexpected sender error halts sending, and workScheduler
 * supplies the context and logger used for WorkManager.
 */
class BeaconSender(
    val env: AppEnvironment,
    val scope: CoroutineScope,
    val store: EventStore,
    random: RandomSource,
    val eventSourceProvider: () -> Any?,
    val workScheduler: BeaconSdk,
    val errorLogger: (String) -> Unit,
    val enabledCheck: () -> Boolean,
) {
    val backoffPolicy = CircleImageLoader(8)
    val eventBuilder = EventBuilder(env.clock::wallMs)
    /**
     * The sender reports its unexpected errors through onSenderUnexpected, so those errors can
     * trip the halt.
     */
    val sender = EventBatchSender(
        env,
        store,
        ::onSenderUnexpected,
    )
    /**
     * Its attempt counter is set to 0 after every Done outcome and at the end of every flushNow.
     */
    val backoff = BackoffPolicy(BackoffConfig.DEFAULT, random)
    /**
     * The copy-on-write list lets record iterate while enqueuers are added or removed elsewhere;
     * it starts with one enqueuer bound to this sender.
     */
    val branches = CopyOnWriteArrayList<EventEnqueuer>().apply {
        add(EventEnqueuer(this@BeaconSender))
    }

    // Đọc hạn backoff đã lưu, bật gửi rồi chạy lịch gửi.
    suspend fun start() {
        // Only the wall-clock deadline survives a restart; sendWithRetries and flushNow compare
        // against it.
        backoffUntilWallMs = withContext(env.ioContext) { store.readNextBackoffMs() }
        enabled = true
        // enabled is set first because runFlushScheduler returns at once while it is false.
        runFlushScheduler()
    }

    // Dựng sự kiện rồi phát từng bản ghi cho mọi nhánh; lỗi thì ghi nhật ký rồi bỏ qua.
    fun record(sk: BeaconEvent) {
        // A builder exception drops the whole event, but warnings alone still let its records
        // through.
        val mauSk = try {
            eventBuilder.build(sk, eventSourceProvider.invoke())
        } catch (e: RuntimeException) {
            errorLogger("event builder: ${e.javaClass.simpleName}")
            return
        }
        mauSk.warnings.forEach { errorLogger("event builder: $it") }
        for (record in mauSk.events) {
            // Each record goes to every branch, and one failing branch does not stop the others: 2
            // records and 3 branches make 6 enqueue calls.
            for (branch in branches) {
                try {
                    branch.enqueueEvent(record)
                } catch (e: RuntimeException) {
                    errorLogger("event branch: ${e.javaClass.simpleName}")
                }
            }
        }
    }

    // Đếm hàng chờ; tới hạn thì gửi một lô, chưa tới hạn thì hẹn chạy lại.
    suspend fun runFlushScheduler() {
        // Returning here schedules nothing, so a later call must restart the scheduler.
        if (!enabled || batchInFlight || halted) return
        if (flushRequested) {
            flushRequested = false
            flushNow()
            return
        }
        if (!flushPending) return
        var pending = withContext(env.ioContext) { store.countPending() }
        while (true) {
            // An empty queue clears the wait start, so the 30-second window restarts with the next
            // event, and it drops any pending timer.
            if (pending == 0) {
                firstAttemptMs = null
                retryJob?.cancel()
                retryJob = null
                return
            }
            val nowMs = env.clock.elapsedMs()
            val firstMs = firstAttemptMs ?: nowMs.also { firstAttemptMs = it }
            // Từ 100 sự kiện trở lên thì gửi ngay, không thì chờ 30 giây từ lúc bắt đầu có hàng.
            val dueMs = if (pending >= 100) nowMs else firstMs + 30_000L
            // Half of Long.MIN_VALUE keeps the +30_000 from overflowing, so the spacing rule never
            // delays the first attempt.
            val lastMs = lastAttemptMs ?: (Long.MIN_VALUE / 2)
            // Example: 40 pending, queue first seen at 10_000, last attempt at 25_000, no backoff:
            // due 40_000, spacing 55_000, so it waits until 55_000.
            val requestedMs = maxOf(
                dueMs,
                maxOf(lastMs + 30_000L, backoffUntilElapsed),
            )
            if (requestedMs > nowMs) {
                val delayMs = requestedMs - nowMs
                retryJob?.cancel()
                // The old timer is cancelled first, so only one timer exists, and it re-enters
                // this method to re-check everything.
                retryJob = scope.launch {
                    delay(delayMs)
                    runFlushScheduler()
                }
                return
            }
            // Inside the timer coroutine, retryJob is this coroutine, and cancelling it would
            // cancel the send that is running.
            val selfJob = currentCoroutineContext()[Job]
            if (retryJob !== selfJob) retryJob?.cancel()
            retryJob = null
            // The attempt time is recorded before sending, so the 30-second spacing applies even
            // after a failure.
            lastAttemptMs = nowMs
            when (val r = sendBatch()) {
                // null means nothing was gathered, and the wait window starts fresh.
                null -> firstAttemptMs = null
                is SendOutcome.Failed -> handleSendFailure(r)
                is SendOutcome.Done -> {
                    backoff.attempt = 0
                    resetBackoffIfDue()
                }
            }
            // The send suspended, so the flags are checked again because it may have halted or
            // been disabled meanwhile.
            if (!enabled || batchInFlight || halted) return
            if (flushRequested) {
                flushRequested = false
                flushNow()
                return
            }
            if (!flushPending) return
            // After a send, lastAttemptMs is now, so the next pass usually asks for at least 30
            // seconds more and ends by scheduling a timer.
            pending = withContext(env.ioContext) { store.countPending() }
        }
    }

    // --- Lập lịch --------------------------------------------------------------------

    suspend fun sendWithRetries(
        maxBatches: Int,
        shouldContinue: ElapsedDeadlineCheck,
    ): SendStatus {
        if (!enabled || halted) return SendStatus.RETRY
        if (env.clock.wallMs() < backoffUntilWallMs) return SendStatus.RETRY
        repeat(maxBatches) {
            // Any result from shouldContinue other than true stops with RETRY; with maxBatches 0
            // only the final count decides.
            if (batchInFlight || shouldContinue.invoke() != true) return SendStatus.RETRY
            when (val r = sendBatch()) {
                null -> return SendStatus.DONE
                is SendOutcome.Failed -> {
                    handleSendFailure(r)
                    return SendStatus.RETRY
                }
                is SendOutcome.Done -> {
                    backoff.attempt = 0
                    resetBackoffIfDue()
                }
            }
        }
        // DONE after the loop only when the store is empty.
        return if (withContext(env.ioContext) { store.countPending() } == 0) {
            SendStatus.DONE
        } else {
            SendStatus.RETRY
        }
    }

    // --- Đường gửi -------------------------------------------------------------------

    suspend fun sendBatch(): SendOutcome? {
        // The check throws IllegalStateException if a batch is already running, so callers test
        // batchInFlight before calling.
        check(!batchInFlight) { "một lô đang bay" }
        batchInFlight = true
        try {
            val rows = withContext(env.ioContext) { store.gatherViewableEvents() }
            if (rows.isEmpty()) return null
            return try {
                sender.sendBatch(env.baseUrl, rows)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Other errors hand the rows back to the store and may trip the halt, then count
                // as a failure with no retry-after value.
                withContext(env.ioContext) { store.releaseBatch(rows) }
                onSenderUnexpected("event sender: ${e.javaClass.simpleName}")
                SendOutcome.Failed("unexpected", null)
            }
        } finally {
            batchInFlight = false
        }
    }

    // Lùi lịch theo backoff, lưu hạn mới rồi ghi nhật ký.
    suspend fun handleSendFailure(outcome: SendOutcome.Failed) {
        // The server's retry-after value, if any, goes into the backoff delay.
        val delayMs = backoff.nextDelay(outcome.retryAfterMs)
        // The same delay goes on both clocks: a delay of 120_000 at elapsed 500_000 gives an
        // elapsed deadline of 620_000.
        backoffUntilElapsed = env.clock.elapsedMs() + delayMs
        val untilMs = env.clock.wallMs() + delayMs
        backoffUntilWallMs = untilMs
        withContext(env.ioContext) { store.writeNextBackoffMs(untilMs) }
        // Integer division rounds down, so 1_500 ms is logged as 1 second.
        env.logger.log("gửi lô lỗi (${outcome.reason}): thử lại sau ${delayMs / 1000L} giây")
    }

    // Báo lỗi; nếu cờ cho phép thì mở mạch và dừng gửi lô tới hết phiên.
    fun onSenderUnexpected(s: String) {
        // The flag is read before logging; true sets halted, which is volatile so other threads
        // see it.
        val alsoHalt = enabledCheck.invoke()
        errorLogger(s)
        if (alsoHalt) {
            halted = true
            retryJob?.cancel()
            retryJob = null
            env.logger.log("mạch ngắt mở và bộ gửi lỗi thêm: dừng gửi lô tới hết phiên")
        }
    }

    suspend fun resetBackoffIfDue() {
        // The store is written only when a deadline is actually set.
        if (backoffUntilWallMs != 0L) {
            backoffUntilWallMs = 0L
            withContext(env.ioContext) { store.writeNextBackoffMs(backoffUntilWallMs) }
        }
    }

    // Gửi ngay một lô nếu đã qua hạn backoff; lỗi hoặc còn hàng thì hẹn BeaconFlushWorker.
    suspend fun flushNow() {
        val nowMs = env.clock.elapsedMs()
        val outcome: SendOutcome?
        if (nowMs >= backoffUntilElapsed && env.clock.wallMs() >= backoffUntilWallMs) {
            lastAttemptMs = nowMs
            outcome = sendBatch()
            if (outcome != null) {
                if (outcome is SendOutcome.Failed) {
                    handleSendFailure(outcome)
                } else {
                    resetBackoffIfDue()
                }
            }
        } else {
            // Being inside the backoff window counts as a failure, which forces a worker to be
            // scheduled.
            outcome = SendOutcome.Failed("backoff", null)
        }
        // Both are cleared even after a failure, so in-process scheduling is not held back; the
        // wall deadline stays and sets the worker's delay.
        backoff.attempt = 0
        backoffUntilElapsed = 0L
        val pending = withContext(env.ioContext) { store.countPending() }
        if (outcome is SendOutcome.Failed || pending > 0) {
            // Chờ tới hạn backoff, trong khoảng 1 phút tới 1 ngày.
            val delayMs = (backoffUntilWallMs - env.clock.wallMs())
                .coerceIn(60_000L, 86_400_000L)
            scheduleFlushWork(delayMs)
        }
    }

    private fun scheduleFlushWork(delayMs: Long) {
        try {
            // Đã có lịch cùng tên thì giữ lịch cũ.
            val builder = OneTimeWorkRequest.Builder(BeaconFlushWorker::class.java)
            // The worker runs only while a network is connected.
            val constraints = Constraints.Builder()
            constraints.setRequiredNetworkType(NetworkType.CONNECTED)
            builder.setConstraints(constraints.build())
            builder.setInitialDelay(delayMs, TimeUnit.MILLISECONDS)
            // WorkManager's default criteria, set explicitly: exponential from 30 seconds.
            builder.setBackoffCriteria(androidx.work.BackoffPolicy.EXPONENTIAL, WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            builder.addTag(TAG)
            val request = builder.build()
            WorkManager.getInstance(workScheduler.context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                request,
            )
        } catch (e: Throwable) {
            // Any error is only logged, and no new attempt is scheduled here.
            workScheduler.logger.log("không hẹn được beacon-flush: ${e.javaClass.simpleName}")
        }
    }

    companion object {
        private const val TAG = "beacon"
        private const val WORK_NAME = "beacon-flush"

        @JvmStatic
        fun purgeExpiredEvents(beaconSender: BeaconSender) {
            val store = beaconSender.store
            val env = beaconSender.env
            val now = env.clock.wallMs()
            // Xoá sự kiện cũ hơn 7 ngày.
            val purged = store.purgeExpired(now - 604_800_000L)
            if (purged > 0) {
                env.logger.log("xoá $purged sự kiện quá 7 ngày")
            }
        }
    }

    /**
     * false until start runs, and every send path checks it.
     */
    var enabled = false
    /**
     * Holds the single timer coroutine that runFlushScheduler launches.
     */
    var retryJob: Job? = null

    // Lúc hàng chờ bắt đầu đợi gửi và lúc thử gửi gần nhất (theo elapsedRealtime).
    var firstAttemptMs: Long? = null
    var lastAttemptMs: Long? = null
    /**
     * Elapsed-clock backoff deadline, where 0 means none; only runFlushScheduler and flushNow read
     * it.
     */
    var backoffUntilElapsed = 0L

    // Mạch ngắt: true thì không gửi lô nào tới hết phiên.
    @Volatile
    var halted = false

    /**
     * Wall-clock backoff deadline that is persisted through the store, where 0 means none.
     */
    var backoffUntilWallMs = 0L

    // Đặt từ bên ngoài: flushRequested đòi gửi ngay, flushPending cho phép lịch gửi thường.
    var flushPending = false
    var flushRequested = false

    // Chỉ một lô được gửi tại một thời điểm.
    var batchInFlight = false

}
