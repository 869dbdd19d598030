package com.belmevex.beacon.internal.android

import android.content.Context
import android.os.SystemClock

import androidx.work.Worker
import androidx.work.WorkerParameters

import unnamed.AppInitializer
import unnamed.ElapsedDeadlineCheck

/**
 * Bounded one-shot background drain. It waits for the client until a deadline and
 * asks WorkManager to retry only for a deferred outcome, capped by [MAX_ATTEMPTS].
 * Every other outcome, a missing client and any internal error resolve to `success`.
 * Any internal error is reported then swallowed (host never crashes).
 */
internal class BeaconFlushWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            // Bound the whole wait to eight minutes.
            val deadline = SystemClock.elapsedRealtime() + 8 * 60 * 1000L
            // A null client gives a null outcome, which resolves to success with no retry.
            val client = AppInitializer.client
            // The deadline is on the elapsedRealtime clock, which keeps counting in deep sleep and
            // ignores wall-clock changes.
            val outcome = client?.waitForReady(ElapsedDeadlineCheck(deadline))

            when (outcome) {
                FlushOutcome.DELIVERED,
                null,
                -> Result.success()

                // runAttemptCount starts at 0, so runs 0 and 1 retry and run 2 succeeds: at most
                // three runs.
                FlushOutcome.DEFERRED_NETWORK ->
                    // Retry, capped by max attempts so it never spins.
                    if (runAttemptCount + 1 < MAX_ATTEMPTS) Result.retry() else Result.success()
            }
        } catch (t: Throwable) {
            // Wrapped so that a failing report cannot escape the catch block.
            runCatching { AppInitializer.client?.reportError("worker", t) }
            // Swallow — never crash the host.
            Result.success()
        }
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
