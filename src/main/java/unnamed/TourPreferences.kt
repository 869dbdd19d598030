package unnamed

import java.util.Collections

/**
 * State of the home screen's tours (HomeFragment, PersonaTourView). Stored with the versioned flows
 * (SpecRegistry's "versioned_flow" preferences): the finished mark as MultiTypeHandler.markFinished
 * writes it, and one key per start, counted up to TourRun.MAX_STARTS. Whether a tour shows and
 * which tours started in this process are kept in memory.
 */
object TourPreferences {
    @JvmField
    @Volatile
    var isShowing = false

    @JvmField
    val shownTours: MutableSet<TourMode> = Collections.synchronizedSet(LinkedHashSet())

    /** The what's-new tour's remote switch. */
    @JvmField
    val whatsNewEnabled: () -> Boolean = { SpecRegistry.isSpecValid(OnboardingFlags.whatsNewMission) }

    /**
     * The first home tour shows while no tour is showing, it did not start in this process, its run
     * is not over and its remote switch is on ([premium] does not change it).
     */
    @JvmStatic
    fun shouldShowIntro(premium: Boolean): Boolean =
        !isShowing && TourMode.HOME !in shownTours && !stateOf(TourMode.HOME).isOver() &&
            SpecRegistry.isSpecValid(TourMode.HOME.spec)

    /** Null while the application is not available. */
    @JvmStatic
    fun preferences(): PreferenceStore? = SpecRegistry.getService()?.first as PreferenceStore?

    @JvmStatic
    fun startKey(mode: TourMode, start: Int): String = "start_" + mode.spec.id + "_" + start

    /** Without preferences a tour reads as over, so it is not shown. */
    @JvmStatic
    fun stateOf(mode: TourMode): TourRun {
        val prefs = preferences()?.prefs ?: return TourRun(0, true)
        val starts = (1..TourRun.MAX_STARTS).count { prefs.getBoolean(startKey(mode, it), false) }
        return TourRun(starts, prefs.getBoolean("finished_" + mode.spec.id, false))
    }

    @JvmStatic
    fun markCompleted(mode: TourMode) {
        SpecRegistry.getService()?.markFinished(mode.spec)
    }

    /** A tour torn down by a configuration change may show again once the screen is back. */
    @JvmStatic
    fun markPendingRestore(mode: TourMode) {
        shownTours.remove(mode)
    }
}
