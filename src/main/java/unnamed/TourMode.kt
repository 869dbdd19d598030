package unnamed

/** A home tour and the onboarding flag it belongs to (PersonaTourView, HomeFragment.startTour). */
enum class TourMode(@JvmField val spec: SpecSpec) {
    /** The first home tour (steps: HomeTourSteps.steps); guessed from OnboardingFlags.homeTour. */
    HOME(OnboardingFlags.homeTour),
    WHATS_NEW(OnboardingFlags.whatsNewMission)
}
