/*
 * Runs three periodic fetch loops (control, manifest, user config), each passing its failures
 * through fetchWithRetry to its own backoff policy. The control loop wakes the manifest loop
 * through the conflated requests channel and signals first-run completion after each fetch, while
 * activeToken keeps stale runs from signalling. The user-config loop caps each wait at the next
 * local midnight plus jitter.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlin.random.Random

class RemoteConfigSync(
    internal val scope: CoroutineScope,
    internal val syncer: ContentUpdater,
    private val clock: AppClock,
    private val random: RandomSource,
    private val logger: (String) -> Unit,
    private val timeZoneProvider: ReceiverDispatcher
) {

    /**
     * Conflated, so any number of sends before a receive leave one pending request and the
     * manifest loop fetches once.
     */
    internal val requests = Channel<Unit>(Channel.CONFLATED)

    internal val controlBackoff = BackoffPolicy(BackoffConfig.SHORT, random)
    /**
     * Control and manifest use short backoff, user config long; each keeps its own attempt count.
     */
    internal val manifestBackoff = BackoffPolicy(BackoffConfig.SHORT, random)
    internal val userConfigBackoff = BackoffPolicy(BackoffConfig.LONG, random)

    internal var latestControl: Job? = null
    internal var latestManifest: Job? = null
    private var started = false
    /** Set when the loops are shut down for good; the session core then starts no timers. */
    internal var stopped = false
    /**
     * Only the run whose token still equals this may call completeFirstRun when it ends.
     */
    internal var activeToken = 0
    /**
     * Measured with elapsedRealtime, so wall-clock changes do not shorten or stretch the
     * one-minute skip window.
     */
    private var lastControlFetchMillis: Long? = null

    internal suspend fun runManifestLoop() {
        val delayProvider = WritingDelayCoroutine(1, null, this)

        val backoff = manifestBackoff
        requests.receive()
        var delayMs = fetchWithRetry("manifest", backoff, delayProvider)
        while (true) {
            // A negative delay means: reset the backoff and wait for the next request.
            if (delayMs < 0L) {
                backoff.attempt = 0
                requests.receive()
            } else {
                delay(delayMs)
            }
            delayMs = fetchWithRetry("manifest", backoff, delayProvider)
        }
    }

    private suspend fun runUserConfigLoop() {
        val delayProvider = WritingDelayCoroutine(2, null, this)

        val snapshot = syncer.snapshotHolder
        val lastFetched = snapshot.timestamp as Long?
        if (lastFetched != null) {
            val age = System.currentTimeMillis() - lastFetched
            // A fetch under a minute old is reused: e.g. refreshSeconds 100 is raised to 900, age
            // 20000 gives a wait of 880000 ms, unless midnight comes sooner.
            if (age in 0L..60000L) {
                val stats = snapshot.status as StoredStatus?
                val refreshSeconds = (stats?.refreshSeconds ?: 900L).coerceIn(900L, 21600L)
                delay(jitteredDelayUntilMidnight((refreshSeconds * 1000L) - age))
            }
        }
        var delayMs = fetchWithRetry("user_config", userConfigBackoff, delayProvider)
        while (true) {
            delay(jitteredDelayUntilMidnight(delayMs))
            delayMs = fetchWithRetry("user_config", userConfigBackoff, delayProvider)
        }
    }

    internal suspend fun runControl(token: Int) {
        try {
            runControlLoop()
        } finally {
            // A run cancelled after a newer one began leaves first-run completion to the newer
            // run.
            if (token == activeToken) {
                syncer.completeFirstRun()
            }
        }
    }

    private suspend fun completeFirstRunAfterTimeout(token: Int) {
        try {
            delay(30000L)
        } finally {
            if (token == activeToken) {
                syncer.completeFirstRun()
            }
        }
    }

    suspend fun runControlLoop() {
        val last = lastControlFetchMillis
        if (last != null) {
            val elapsed = SystemClock.elapsedRealtime() - last
            // Fetched less than a minute ago: skip the immediate fetch.
            if (elapsed < 60000L) {
                // The recent fetch stands in for this one: signal completion, wake the manifest
                // loop, then wait the rest of five minutes (elapsed 20000 gives 280000 ms).
                syncer.completeFirstRun()
                requests.trySend(Unit)
                delay(300000L - elapsed)
            }
        }
        while (true) {
            lastControlFetchMillis = SystemClock.elapsedRealtime()
            val delayMs = fetchWithRetry("control", controlBackoff, WritingDelayCoroutine(0, null, this))
            syncer.completeFirstRun()
            delay(delayMs)
        }
    }

    // Caps the delay at the next local midnight plus up to five minutes of jitter.
    fun jitteredDelayUntilMidnight(delayMs: Long): Long {
        val now = System.currentTimeMillis()
        val zone = timeZoneProvider.invoke() as String
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(zone))
        val nowMs = now
        calendar.timeInMillis = nowMs
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // At 23:50 local this is 600000 ms plus 0 to 300000 ms of jitter, so a 900000 ms request
        // can shrink to it.
        val computed = calendar.timeInMillis - nowMs + (Random.nextDouble().coerceIn(0.0, 1.0) * 300000L).toLong()
        return min(delayMs, computed).coerceAtLeast(0L)
    }

    suspend fun fetchWithRetry(
        label: String,
        backoff: BackoffPolicy,
        delayProvider: suspend () -> Long
    ): Long {
        return try {
            delayProvider()
        } catch (e: CancellationException) {
            throw e
        } catch (ex: Throwable) {
            // Only the exception class name is logged; the backoff then chooses the wait before
            // the next try.
            logger.invoke("$label: ${ex.javaClass.simpleName}")
            backoff.nextDelay(null)
        }
    }

}
