package unnamed;

/** Kinds 1, 4 of {@link OnboardingChatInvoker}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class OnboardingChatInvokerCases {
    // from OnboardingChatInvoker, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                OnboardingController onboardingController3 = activity.getViewModel().controller;
                if (onboardingController3.isWaiting) {
                    onboardingController3.isWaiting = false;
                    onboardingController3.notifyState();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                return new PersonaInfo(activity.getViewModel().persona, activity.isDarkMode());
        }
    }
}
