package unnamed;

/** A scripted step of the onboarding chat engine (OnboardingController.runActions): a bot line (LineItem) or a picker (PickerStepItem). */
public abstract class Action {
}
