package unnamed

// The fetch step RemoteConfigSync's loops retry: kind 0 is the control fetch, 1 the manifest
// refresh and 2 the user config; each returns the delay before the next run.
class WritingDelayCoroutine(val kind: Int, val completion: Any?, val sync: RemoteConfigSync) : suspend () -> Long {
    override suspend fun invoke(): Long = when (kind) {
        0 -> sync.controlDelay()
        1 -> sync.manifestDelay()
        else -> sync.userConfigDelay()
    }
}

// A fetch to retry backs off (with the server's Retry-After); otherwise the backoff is reset and the
// next attempt comes after five minutes.
internal suspend fun RemoteConfigSync.controlDelay(): Long {
        val backoff = controlBackoff
        val rv = syncer.fetchControl()
        // This runs whether or not the fetch succeeded, so a failed first fetch still completes
        // the first run.
        syncer.completeFirstRun()
        // The request signal is sent on both success and failure.
        requests.trySend(Unit)
        return if (rv.retry) backoff.nextDelay(rv.value) else {
            backoff.attempt = 0
            300_000L
        }
    }

// Returns -1 (wait for the next request) when the manifest refresh needs no retry.
internal suspend fun RemoteConfigSync.manifestDelay(): Long {
        val rv = syncer.refreshManifest()
        return if (rv.retry) manifestBackoff.nextDelay(rv.value) else -1L
    }

// A user config to retry backs off; otherwise the next fetch comes after the stored status's interval in
// seconds, clamped to 15 minutes..6 hours.
internal suspend fun RemoteConfigSync.userConfigDelay(): Long {
        val rv = syncer.snapshotHolder.awaitSnapshot()
        return if (rv.retry) userConfigBackoff.nextDelay(rv.value) else {
            userConfigBackoff.attempt = 0
            // With no snapshot the fallback is 900 s, giving 900_000 ms. A budget of 30000 is
            // clamped to 21600 (21_600_000 ms), and 60 is raised to 900.
            val fallbackSec =
                (syncer.snapshotHolder.status?.refreshSeconds ?: 900L)
                    .coerceIn(900L, 21600L)
            fallbackSec * 1_000L
        }
    }
