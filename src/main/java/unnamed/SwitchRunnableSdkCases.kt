/*
 * Each function runs one action on a target of type Any, first casting it to the one type it
 * expects, so a mismatched target throws ClassCastException at the cast. Cases 3, 4, 6, 7 and 15
 * call an SDK member with or on the target. Case 0 restarts a stream from backoff, and cases 9 to
 * 11 count a task down under its lock. Case 13 reacts to a receiver, and case 14 applies a layout
 * and reports failures. The object keeps no state; all state read or written lives on the targets.
 */
package unnamed

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.ironsource.mediationsdk.adquality.AdQualityBridge
import io.bidmachine.AdCridThreadHandler
import com.belmevex.beacon.internal.render.BeaconAdActivity

/** Cases 0, 3, 4, 6, 7, 9 to 11 and 13 to 15 of [SwitchRunnable]: BidMachine, ironSource, AppLovin, Beacon and Firestore SDK code, and the Play services tasks countdown and ExoPlayer's noisy-audio receiver internals (obfuscated or private members), the shrinker merged into it. */
internal object SwitchRunnableSdkCases {
    internal fun switchRunnableSdkCase3(target: Any) {
                AdCridThreadHandler.a(target as AdCridThreadHandler)
    }

    internal fun switchRunnableSdkCase4(target: Any) {
                AdQualityBridge.a(target as AdQualityBridge)
    }

    internal fun switchRunnableSdkCase6(target: Any) {
                AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)
    }

    internal fun switchRunnableSdkCase7(target: Any) {
                AppLovinNativeAdImpl.e(target as AppLovinNativeAdImpl)
    }

    internal fun switchRunnableSdkCase0(target: Any) {
                // Leaves the backoff state and restarts the stream.
                target as StreamClient
                // The state must still be Backoff when this runs, and the message formats the
                // actual state into its %s.
                Delegate.hardAssert(
                    target.state == ConnectionState.Backoff,
                    "State should still be backoff but was %s",
                    target.state
                )
                // The state goes back to Initial before start() is called, and the assertion after
                // it checks that start() left the stream started.
                target.state = ConnectionState.Initial
                target.start()
                Delegate.hardAssert(target.isStarted(), "Stream should have started")
    }

    internal fun switchRunnableSdkCase9(target: Any) {
                val latchTask = target as CountdownLatchTask
                // Reads and writes of finished, remaining and failure all happen under the task's
                // lock, so concurrent count-downs see each other's decrements. For example,
                // remaining 2 takes two calls: the first leaves 1, and the second reaches 0 and
                // calls complete().
                synchronized(latchTask.lock) {
                    if (!latchTask.finished) {
                        latchTask.remaining = latchTask.remaining - 1
                        // At exactly zero the task completes. If the value was already 0 before
                        // this call, it becomes -1, and a failure is recorded instead of
                        // completing.
                        if (latchTask.remaining <= 0L) {
                            val remaining = latchTask.remaining
                            if (remaining < 0) {
                                val illegalStateException = IllegalStateException()
                                // Entering the same lock again does not wait, because JVM monitors
                                // are reentrant.
                                synchronized(latchTask.lock) {
                                    latchTask.failure = illegalStateException
                                }
                            } else {
                                latchTask.complete()
                            }
                        }
                    }
                }
    }

    internal fun switchRunnableSdkCase10(target: Any) {
                val countdownTask = target as CountdownTask
                synchronized(countdownTask.lock) {
                    if (!countdownTask.finished) {
                        countdownTask.remaining = countdownTask.remaining - 1
                        if (countdownTask.remaining <= 0L) {
                            val remaining = countdownTask.remaining
                            if (remaining < 0) {
                                val illegalStateException = IllegalStateException()
                                synchronized(countdownTask.lock) {
                                    countdownTask.failure = illegalStateException
                                }
                            } else {
                                countdownTask.complete()
                            }
                        }
                    }
                }
    }

    internal fun switchRunnableSdkCase11(target: Any) {
                // releaseCount performs the same decrement, completion and failure steps as case
                // 10, written with early returns.
                releaseCount(target)
    }

    internal fun switchRunnableSdkCase13(target: Any) {
                val registeredReceiver = target as RegisteredReceiver
                // The player is updated only while the registration flag is set; otherwise the
                // call does nothing.
                if ((registeredReceiver.registration as ReceiverRegistration).registered) {
                    (registeredReceiver.callback as ReceiverCallback).player.updatePlayWhenReady(3, false)
                }
    }

    internal fun switchRunnableSdkCase14(target: Any) {
                val renderRequest = (target as RenderTask).request
                val cardCutsView = renderRequest.view
                // Any Throwable from applying the layout is caught here, so the failure never
                // reaches whoever runs this case.
                try {
                    CardCutsView.applyLayout(cardCutsView, renderRequest.layoutSpec)
                } catch (e: Throwable) {
                    val sink = ErrorReporter.sink
                    // activeSink is null when no sink is set or the reporting mode is DISABLED,
                    // and then the ?. call below skips the report.
                    val activeSink =
                        if (sink != null && ErrorReporter.reportingMode() != ReportingMode.DISABLED) sink else null
                    activeSink?.report("render.layout", e)
                    // Cleanup is best effort; a failure here is ignored.
                    try {
                        cardCutsView.clear()
                        cardCutsView.reportStatus("render_failed")
                    } catch (ignored: Throwable) {}
                }
    }

    internal fun switchRunnableSdkCase15(target: Any) {
                val beaconAdActivity = target as BeaconAdActivity
                beaconAdActivity.b()
    }

    // Counts the task down once; completes it at zero and records a failure below zero.
    internal fun releaseCount(target: Any) {
        val countdownTask = target as CountdownTask
        synchronized(countdownTask.lock) {
            if (!countdownTask.finished) {
                countdownTask.remaining = countdownTask.remaining - 1
                val remaining = countdownTask.remaining
                // Because synchronized is inline, these returns leave releaseCount directly and
                // release the lock on the way out. For example, remaining 3 becomes 2 here and the
                // function returns.
                if (remaining > 0L) {
                    return
                }
                if (remaining < 0L) {
                    val illegalStateException = IllegalStateException()
                    synchronized(countdownTask.lock) {
                        countdownTask.failure = illegalStateException
                    }
                    return
                }
                countdownTask.complete()
            }
        }
    }
}
