package unnamed

/** Versioned flows of the home screen that are not tours (HomeFragment.showReviewTour/tryShowReviewPrompt). */
object TourSpecs {
    /** The in-app review prompt; its id, order and remote key are guesses in the style of OnboardingFlags. */
    @JvmField
    val reviewSpec = SpecSpec("review_prompt", 1, TargetAudience.ANY_USER, 40, "vflow_review_prompt_enabled")
}
