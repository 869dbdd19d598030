package com.belmevex.beacon.internal.core.render

import unnamed.IdleClockStep
import unnamed.SharedUtils

/**
 * The ONE-SHOT refresh accumulator: it accumulates VISIBLE time and yields a [ClockStep.Fire]
 * once that time reaches the period, then stays silent.
 */
internal class RefreshClock(periodMs: Long) {
    /**
     * Period in ms; `0` never arms.
     */
    private val periodMs: Long = periodMs

    /**
     * Visible ms accumulated toward [periodMs].
     */
    private var accumulatedMs: Long = 0L

    /**
     * Time when the current visible run began, or `null` while hidden.
     */
    private var startedAtMs: Long? = null

    /**
     * One-shot latch: set on the one [ClockStep.Fire].
     */
    private var fired: Boolean = false

    /**
     * [nowMs] is the tick instant, [visible] tells whether the surface is visible, and [deferFire]
     * holds back a due fire.
     *
     * [deferFire] DEFERS the fire, it never drops one: the accumulated time is kept, so the FIRST
     * tick without deferral fires at once.
     */
    fun tick(
        nowMs: Long,
        visible: Boolean,
        deferFire: Boolean,
    ): SharedUtils {
        // Unconfigured period (0) or already fired: nothing to do.
        if (periodMs <= 0L || fired) return IdleClockStep
        // Snapshot taken before startedAtMs may change below.
        val running = startedAtMs
        if (!visible) {
            // Hidden: freeze -- time while hidden is NOT counted.
            if (running != null) accumulatedMs += nowMs - running
            // Later hidden ticks add nothing, because there is no open run to fold in.
            startedAtMs = null
            return IdleClockStep
        }
        // Visible: run from the first visible observation forward.
        if (running == null) startedAtMs = nowMs
        // The fallback never applies here, since startedAtMs was set just above. Example: period
        // 1000, visible 0 to 400, then hidden, then visible at 900, tick at 1000 gives 500
        // accrued.
        val accrued = accumulatedMs + (nowMs - (startedAtMs ?: nowMs))
        // Example: 500 accrued at 1000 yields Wait(1500), if the surface stays visible.
        if (accrued < periodMs) return ClockStep.Wait(nowMs + (periodMs - accrued))
        // fired, accumulatedMs and startedAtMs are left unchanged, so the next tick that is not
        // deferred fires.
        if (deferFire) return IdleClockStep
        // Latched before returning, so every later tick returns IdleClockStep.
        fired = true
        return ClockStep.Fire(visibleMs = accrued)
    }
}
