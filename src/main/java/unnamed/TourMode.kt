package unnamed

/** A home tour and the onboarding flag it belongs to (PersonaTourView, HomeFragment.startTour). */
enum class TourMode(@JvmField val spec: SpecSpec) {
    WHATS_NEW(OnboardingFlags.whatsNewMission)
}
