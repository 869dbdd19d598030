package unnamed

import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import android.os.Bundle
import android.view.ViewGroup
import android.view.View
import android.widget.TextView



/**
 * Runs one of several small tasks, chosen by [taskId], on [first] and [second].
 */
class DispatchTask(
    @JvmField val taskId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    /**
     * Each branch casts first and second to the types it expects, so a mismatched pair throws
     * ClassCastException. Any taskId outside 0 to 28 falls to the event-logging branch; 0, 1, 9 to 13,
     * 15, 17 to 19, 21, 26 and 27 (SDK code, moved to DispatchTaskSdkCases) and 2 to 6, 8, 14, 16, 20,
     * 22, 25 and 28 (classes or members that no file of the tree declares; moved to DispatchTaskCases) do nothing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            // These kinds name classes or members that no file of the tree declares, and no caller builds them:
            // moved to DispatchTaskCases, nothing runs here.
            // Task 23 is built only by the beacon SDK's banner renderer, which is left out of the build (also moved).
            2, 3, 4, 5, 6, 8, 14, 16, 20, 22, 23, 25, 28 -> {}
            7 -> {
                val serialExecutor2 = first as SerialExecutor2
                val runnable = second as Runnable
                // scheduleNext runs even if the task throws, so the serial queue keeps draining.
                // The exception still propagates to the caller.
                try {
                    runnable.run()
                } finally {
                    serialExecutor2.scheduleNext()
                }
                return
            }
            24 -> {
                val masteryStatsBinding = first as MasteryStatsBinding
                val stats = second as LevelCounts
                var height = (masteryStatsBinding.barsContainer as View).height
                // Clamped so the bar-height math always gets a positive container height.
                if (height < 1) {
                    height = 1
                }
                val density = (masteryStatsBinding.barsContainer as View).resources.displayMetrics.density
                val level1 = stats.lv1
                val level2 = stats.lv2
                val level3 = stats.lv3
                val level4 = stats.lv4
                val level5 = stats.lv5
                val deep = stats.deep
                val counts = arrayOf(level1, level2, level3, level4, level5, deep).asList()
                val floatValue = FloatValue()
                val largest = counts.maxOrNull()
                var maxCount = 0
                if (largest != null) {
                    maxCount = largest
                }
                // The loop increments before testing, so the result is strictly above the start.
                // Largest 7 starts at 20 and ends at 30; largest 30 ends at 40.
                var scale = if (maxCount < 20) 20f else maxCount.toFloat()
                floatValue.value = scale
                // Round the scale up to the next multiple of 10 above max(largest count, 20).
                while (true) {
                    scale += 1f
                    if (scale % 10 == 0f) {
                        floatValue.value = scale
                        val barLv1 = masteryStatsBinding.barLv1 as View
                        // A view without layout params throws here, before any bar or badge is
                        // updated.
                        val params1 = barLv1.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        params1.height = MasteryStatsBindings.barHeight(floatValue, height, density, level1)
                        barLv1.layoutParams = params1
                        val barLv2 = masteryStatsBinding.barLv2 as View
                        val params2 = barLv2.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        params2.height = MasteryStatsBindings.barHeight(floatValue, height, density, level2)
                        barLv2.layoutParams = params2
                        val barLv3 = masteryStatsBinding.barLv3 as View
                        val params3 = barLv3.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        params3.height = MasteryStatsBindings.barHeight(floatValue, height, density, level3)
                        barLv3.layoutParams = params3
                        val barLv4 = masteryStatsBinding.barLv4 as View
                        val params4 = barLv4.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        params4.height = MasteryStatsBindings.barHeight(floatValue, height, density, level4)
                        barLv4.layoutParams = params4
                        val barLv5 = masteryStatsBinding.barLv5 as View
                        val params5 = barLv5.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        params5.height = MasteryStatsBindings.barHeight(floatValue, height, density, level5)
                        barLv5.layoutParams = params5
                        val barDeep = masteryStatsBinding.barDeep as View
                        val paramsDeep = barDeep.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        paramsDeep.height = MasteryStatsBindings.barHeight(floatValue, height, density, deep)
                        barDeep.layoutParams = paramsDeep
                        MasteryStatsBindings.setBadgeCount(masteryStatsBinding.tvCountLv1 as TextView, level1)
                        MasteryStatsBindings.setBadgeCount(masteryStatsBinding.tvCountLv2 as TextView, level2)
                        MasteryStatsBindings.setBadgeCount(masteryStatsBinding.tvCountLv3 as TextView, level3)
                        MasteryStatsBindings.setBadgeCount(masteryStatsBinding.tvCountLv4 as TextView, level4)
                        MasteryStatsBindings.setBadgeCount(masteryStatsBinding.tvCountLv5 as TextView, level5)
                        MasteryStatsBindings.setBadgeCount(masteryStatsBinding.tvCountDeep as TextView, deep)
                        return
                    }
                }
            }
            // SDK code, moved to DispatchTaskSdkCases: nothing runs here.
            0, 1, 9, 10, 11, 12, 13, 15, 17, 18, 19, 21, 26, 27 -> {}
            else -> {
                val eventName = first as String
                val bundle = second as Bundle
                // Skipped entirely while the logger class is blocked. Any failure goes to
                // handleThrowable instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        val context3 = FacebookSdk.getApplicationContext()
                        InternalAppEventsLogger(context3, null).logEvent(eventName, bundle)
                    } catch (th3: Throwable) {
                        CrashShieldHandler.handleThrowable(th3, this)
                    }
                }
                return
            }
        }
    }
}
