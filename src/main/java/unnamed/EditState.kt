package unnamed

/**
 * An answer being edited in the onboarding chat: the step the learner tapped, the furthest step reached before the edit
 * (editing ends once the chat gets back there) and the answers as a draft (OnboardingController.effectiveState).
 */
data class EditState(
    @JvmField val tappedStep: OnboardingStep,
    @JvmField val endStep: OnboardingStep,
    @JvmField val draft: FlowState,
)
