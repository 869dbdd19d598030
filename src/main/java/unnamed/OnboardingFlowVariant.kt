package unnamed

/** The onboarding flows an install can be assigned; [key] is the value the onboarding_flow_variant preference keeps. */
enum class OnboardingFlowVariant(val key: String) {
    CHAT("chat")
}
