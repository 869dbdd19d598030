/*
 * Tracks app sessions from foreground and background changes: returning within 30 minutes of going
 * to background keeps the session, and a longer gap starts a new one. A new session calls
 * onNewSession (except the first time), clears sessionStats, prunes stale cached entries and
 * measures the delay since a previous session. Each foreground restarts the timers' control and
 * manifest jobs. Each background cancels those jobs and resets their backoff counters. Listeners
 * hear true or false after each change.
 */
package unnamed

import android.os.SystemClock
import com.belmevex.beacon.internal.core.session.SessionTracker
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SessionCoordinator(
    val config: AppEnvironment,
    val scope: CoroutineScope,
    random: RandomSource,
    val signals: SessionSignals,
    vk: LedgerStore,
    val preferences: PreferenceStore,
    val coreTasks: CoreTasks,
    val logger: (String) -> Unit,
    val processNameProvider: ReceiverDispatcher
) {
    val activityTracker = ContentUpdater(config)
    val sessionTimers = RemoteConfigSync(scope, activityTracker, config.clock, random, logger, processNameProvider)

    val sessionCallback = Logger2(this, 11)

    val staleSessionCleaner = CachedSource(vk, sessionCallback)
    val sessionStats = SessionStats(config.clock::elapsedMs)
    val sessionListeners = CopyOnWriteArrayList<Function1<Boolean, Unit>>()
    val lock = Mutex()

    val events = Channel<Any?>(Channel.UNLIMITED)
    @Volatile var startTimeMs: Long? = null
    @Volatile var pendingJob: Job? = null
    @Volatile var onNewSession: ReceiverDispatcher? = null
    @Volatile var lastDelayMs = 0L
    @Volatile var sessionCount = 0L

    internal var sessionTracker = SessionTracker(0L)


    var hasSessionStarted = false

    suspend fun onForegroundChanged(foreground: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (!foreground) {
            val tracker = sessionTracker
            // Only the first background after activity stamps the time, so repeated background
            // calls keep the earlier mark and the 30-minute gap counts from it.
            if (tracker.active && tracker.lastSeenMs == null) {
                tracker.lastSeenMs = now
            }
            val timers = sessionTimers
            timers.activeToken++
            timers.latestControl?.cancel(null)
            timers.latestControl = null
            timers.latestManifest?.cancel(null)
            timers.latestManifest = null
            // All three backoff attempt counters restart at zero before the next foreground.
            timers.controlBackoff.attempt = 0
            timers.manifestBackoff.attempt = 0
            timers.userConfigBackoff.attempt = 0
            sessionListeners.forEach { it(false) }
            return
        }

        val tracker = sessionTracker
        // A session continues only if it was active and went to background less than 30 minutes ago
        val isNewSession = !(tracker.active && (tracker.lastSeenMs == null || now - tracker.lastSeenMs!! < 1800000L))

        tracker.active = true
        tracker.lastSeenMs = null

        if (isNewSession) {
            tracker.count++
            if (hasSessionStarted) {
                try {
                    onNewSession?.invoke()
                } catch (e: Throwable) {
                    logger.invoke("new session: ${e.javaClass.simpleName}")
                }
            }
            hasSessionStarted = true
            sessionCount = sessionTracker.count
            // Locked on sessionStats so the reset is one step for any other code that synchronizes
            // on the same object.
            synchronized(sessionStats) {
                sessionStats.resetCount++
                sessionStats.count = 0
                sessionStats.items = emptyList()
                val empty = emptyMap<Any?, Any?>()
                sessionStats.primaryIndex = empty
                sessionStats.secondaryIndex = empty
                sessionStats.tertiaryIndex = empty
            }

            cleanupStaleSessions()
            updateSessionDuration(sessionTracker.count)
        }

        val timers = sessionTimers
        if (!timers.stopped) {
            timers.latestControl?.cancel(null)
            // The pre-incremented token is the generation handed to the new control job.
            val generation = ++timers.activeToken
            // A new session asks the manifest loop for a fetch (its conflated wake-up channel).
            if (isNewSession) {
                timers.requests.trySend(Unit)
            }
            timers.latestControl = timers.scope.launch { timers.runControl(generation) }
            timers.latestManifest?.cancel(null)
            timers.latestManifest = timers.scope.launch { timers.runManifestLoop() }
        }
        sessionListeners.forEach { it(true) }
    }


    suspend fun awaitWithTimeout(timeoutMs: Long): Boolean {
        // True only when CoordinatorWaitTask completes with true inside timeoutMs; a timeout gives
        // null, which becomes false.
        return withTimeoutOrNull(timeoutMs, CoordinatorWaitTask(this, null, 1) as suspend CoroutineScope.() -> Any?) == true
    }

    fun launchListener(listener: Function1<Boolean, Unit>) {
        val task = ListenerTask(listener, null)
        scope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    suspend fun updateSessionDuration(sessionCount: Long) {
        val now = System.currentTimeMillis()
        val todayString = now.toString()
        val context = config.ioContext
        // The previous session's time is looked up on config.ioContext, given the session count
        // and the current epoch milliseconds as text.
        val sessionDuration: Long? = withContext(context, PreviousSessionLookup(this, sessionCount, todayString, null) as suspend CoroutineScope.() -> Any?) as Long?
        if (startTimeMs == null) {
            startTimeMs = now
        }
        val decimal = processNameProvider.invoke() as String
        if (sessionDuration != null) {
            // Both times are bucketed with the provider's string before subtracting. A negative
            // difference becomes 0, and so does a missing previous time.
            val deltaMs = TimeBuckets.bucketOf(now, decimal) - TimeBuckets.bucketOf(sessionDuration, decimal)
            lastDelayMs = if (deltaMs >= 0L) deltaMs else 0L
        } else {
            lastDelayMs = 0L
        }
    }

    fun cleanupStaleSessions() {
        // Nothing is pruned until a snapshot exists.
        val snapshot = activityTracker.snapshotHolder.value as SessionSnapshot? ?: return
        val cleaner = staleSessionCleaner
        val now = System.currentTimeMillis()
        val validSessionKeys = snapshot.entries.map { it.sessionKey }.toSet()
        // An entry is removed only if its key is absent from the snapshot and it is older than 8
        // days: an unlisted entry from 9 days ago goes, while one from 7 days ago stays.
        val cutoffTime = now - TimeUnit.DAYS.toMillis(8L)
        val sessionsToRemove = cleaner.entries.filter { entry ->
            !validSessionKeys.contains(entry.sessionKey()) && entry.timestampMs() < cutoffTime
        }
        val staleIds = sessionsToRemove.map { it.entryId() }
        if (staleIds.isEmpty()) return
        val keysToRemove = staleIds.toSet()
        cleaner.entries = cleaner.entries.filter { it.entryId() !in keysToRemove }
        // The cached list is replaced first, then the removed ids are posted to the callback as a
        // CachedSourceTask.
        cleaner.callback.post(CachedSourceTask(cleaner, staleIds, 2))
    }
}
