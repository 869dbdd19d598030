package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.Reference

/**
 * Delayed coroutine task; [kind] picks what runs after [delayMs]:
 *  0 – clears the pending job of an [AssetSyncManager] and runs it again,
 *  1 – clears the retry job of a [BeaconSender] and runs it again,
 *  else – one tick of the view check of an [ImpressionState]:
 *   every gate predicate must hold, then the check count goes up and either
 *   the threshold is reached or the next tick is scheduled.
 */
class ViewImpressionCheck(
        val delayMs: Long,
        val target: Any?,
        val kind: Int,
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * target must match kind; a mismatch throws ClassCastException on the cast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val manager = target as AssetSyncManager
                delay(delayMs)
                // Cleared first so the rerun does not see this finished delay as still pending.
                manager.syncJob = null
                manager.runGuarded()
            }
            1 -> {
                val sender = target as BeaconSender
                delay(delayMs)
                sender.retryJob = null
                sender.runFlushScheduler()
            }
            else -> {
                val state = target as ImpressionState
                val config = state.config
                val checkScope = state.scope
                // A zero delay lets the first tick run at once.
                if (delayMs > 0L) {
                    delay(delayMs)
                }
                try {
                    val viewRef: Reference<View>? = state.viewRef
                    val view: View? = if (viewRef != null) viewRef.get() else null
                    // The view has been collected, so all jobs in the check scope are cancelled
                    // and ticks stop.
                    if (view == null) {
                        CoroutineUtils.cancelJobs(checkScope.coroutineContext)
                    } else {
                        // A predicate that throws counts as passed
                        for (predicate in config.predicates) {
                            val passed =
                                try {
                                    predicate.matches(view)
                                } catch (e: Throwable) {
                                    true
                                }
                            if (!passed) {
                                state.cancelCheck()
                                return
                            }
                        }
                        val profile = config.profile
                        // The count reaches maxChecks only after that many passing ticks. With
                        // maxChecks 3, the third passing tick triggers the threshold.
                        if (state.checkCount.incrementAndGet() >= profile.maxChecks) {
                            state.onThresholdReached()
                        } else {
                            val intervalMs = profile.intervalMs
                            // A non-positive interval fails the check rather than rescheduling
                            // with no wait.
                            if (intervalMs <= 0L) {
                                val error =
                                    ImpressionCheckException("Can't schedule check - intervalMs must be greater than 0")
                                ErrorLog.log(state.logger, error)
                                state.fail(error)
                            } else {
                                // Earlier jobs in the scope are cancelled so only the newly
                                // launched tick stays pending.
                                CoroutineUtils.cancelJobs(checkScope.coroutineContext)
                                checkScope.launch(
                                    Dispatchers.Main.immediate,
                                    block = ViewImpressionCheck(intervalMs, state, 2),
                                )
                            }
                        }
                    }
                } catch (thr: Throwable) {
                    // Any unexpected error stops the check instead of leaving it half-scheduled.
                    state.cancelCheck()
                }
            }
        }
    }
}
