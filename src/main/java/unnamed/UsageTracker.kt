package unnamed

/** Usage of the main screens, read by the tutor fab; no usage is recorded yet, so it reports none. */
object UsageTracker {
    class ScreenStats(val starts: Int)

    @Volatile
    @JvmField
    var suppressed = false

    @JvmStatic
    fun isActive(): Boolean = false

    @JvmStatic
    fun statsFor(screen: AppScreen): ScreenStats = ScreenStats(0)
}
