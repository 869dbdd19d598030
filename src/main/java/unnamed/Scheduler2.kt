package unnamed

/** Runs the onboarding chat engine's timed steps (OnboardingController.scheduler): [action] runs after [delayMs]; the returned handle cancels it. */
fun interface Scheduler2 {
    fun schedule(delayMs: Long, action: Function0<Any?>): PendingCallback
}
