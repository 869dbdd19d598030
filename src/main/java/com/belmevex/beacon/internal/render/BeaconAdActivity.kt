package com.belmevex.beacon.internal.render

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings

import unnamed.DisplayTokenRegistry
import unnamed.MainThreadHandler
import unnamed.SwitchRunnable

/**
 * Hosts one Beacon ad display. On a fresh creation the intent's display token is taken out of
 * [DisplayTokenRegistry]; the activity then finishes.
 */
internal class BeaconAdActivity : Activity() {
    companion object {
        /**
         * No window transition animation.
         */
        internal const val NO_TRANSITION = 0
    }

    /**
     * Set once [dismiss] has run.
     */
    private var dismissed = false

    /**
     * Set once [finishSafely] has run.
     */
    private var finished = false

    /**
     * Removed in both finishSafely and onDestroy, so it is not left queued on the main handler.
     */
    private val timeoutTask = SwitchRunnable(
        this, 15
    )

    /**
     * Hook run when the display is dismissed.
     */
    internal fun onDismissed() {}

    /**
     * Single idempotent dismissal: runs [onDismissed], then [finishSafely].
     */
    private fun dismiss() {
        if (dismissed) return
        // Set before the hook runs, so a re-entrant call returns early.
        dismissed = true
        // A throwing hook still lets the activity finish.
        runCatching { onDismissed() }
        // Reads the animator duration scale; the value is not used.
        runCatching { Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) }
        finishSafely()
    }

    /**
     * Finishes once, without a window transition.
     */
    private fun finishSafely() {
        if (finished) return
        finished = true
        MainThreadHandler.get().removeCallbacks(timeoutTask)
        finish()
        // This must come right after finish() to suppress the exit animation.
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
    }

    override fun onBackPressed() {
        // super is not called; dismissal does the finish instead.
        runCatching { dismiss() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        runCatching {
            // Dismiss once the screen is smaller than 280 x 320 dp.
            if (!(newConfig.screenWidthDp >= 280 && newConfig.screenHeightDp >= 320)) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation takes its token out of the registry.
        if (savedInstanceState == null) {
            // A restored instance never reaches this, so the registry stays untouched.
            val token = intent?.getStringExtra("com.belmevex.beacon.display_token")
            // A token still registered is taken out of the registry.
            if (token != null) {
                DisplayTokenRegistry.pendingDisplays.remove(token)
            }
        }
        // Always finish.
        finish()
    }

    override fun onDestroy() {
        // This also covers a destroy that never went through finishSafely.
        MainThreadHandler.get().removeCallbacks(timeoutTask)
        // A destroy also runs the dismissal hook.
        onDismissed();
        // onDismissed is not guarded by dismissed here, so after a dismissal it runs a second
        // time.
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
