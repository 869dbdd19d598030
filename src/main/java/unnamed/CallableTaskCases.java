package unnamed;

/** Kinds 2 of {@link CallableTask}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class CallableTaskCases {
    // from CallableTask, public final Object call(...)
    public final Object call() {
        switch (this.id) {
            case 2:
                OnboardingD2 onboarding = OnboardingD2.INSTANCE;
                OnboardingSwitch onboardingConfig = OnboardingD2.getOnboardingConfig();
                // A null config becomes DISABLED, so this id never returns null.
                return onboardingConfig == null ? OnboardingSwitch.DISABLED : onboardingConfig;
        }
    }
}
