package unnamed;

/** What the onboarding chat's tutor is doing (ChatState.phase, OnboardingController.buildSnapshot): preparing a line,
 * speaking it, or waiting for the learner's answer. */
public enum Phase {
    PREPARING,
    SPEAKING,
    YOUR_TURN
}
