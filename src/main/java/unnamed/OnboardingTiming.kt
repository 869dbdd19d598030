package unnamed

/** Marks of the onboarding run, in SystemClock.elapsedRealtime() milliseconds. */
object OnboardingTiming {
    /** When the splash assigned the onboarding flow; 0 until it has. */
    @JvmField
    var flowAssignedAt = 0L
}
