package unnamed

/** The onboarding chat engine's clock (OnboardingController.defaultStep): the current time in milliseconds. */
object DefaultSupplier : NoArgSupplier {
    override fun invoke(): Any = System.currentTimeMillis()
}
