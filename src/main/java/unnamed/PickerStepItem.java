/*
 * Value wrapper around an OnboardingStep; two items are compared by the identity of their step.
 */
package unnamed;

public final class PickerStepItem extends Action {
    public final OnboardingStep step;

    public PickerStepItem(OnboardingStep onboardingStep) {
        this.step = onboardingStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerStepItem)) {
            return false;
        }
        // Reference equality on step means equal items share one step object, so a hashCode taken
        // from step.hashCode() stays consistent.
        return this.step == ((PickerStepItem) obj).step;
    }

    @Override
    public final int hashCode() {
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "PickerItem(step=" + this.step + ")";
    }
}
