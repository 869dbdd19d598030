package unnamed

/** The onboarding chat engine's clock (OnboardingController.defaultStep): the current time in milliseconds. */
object DefaultSupplier : Function0<Any?> {
    override fun invoke(): Any = System.currentTimeMillis()
}
