package unnamed

import android.widget.TextView

/**
 * Sizes and labels the bars of the mastery stats card (DispatchTask kind 24).
 */
object MasteryStatsBindings {

    /** A bar's height in pixels: its share of the scale times the container height, at least 2dp. */
    @JvmStatic
    fun barHeight(scale: FloatValue, containerHeight: Int, density: Float, count: Int): Int =
        maxOf((count / scale.value * containerHeight).toInt(), (2 * density).toInt())

    /** Shows the count above its bar. */
    @JvmStatic
    fun setBadgeCount(badge: TextView, count: Int) {
        badge.text = count.toString()
    }
}
