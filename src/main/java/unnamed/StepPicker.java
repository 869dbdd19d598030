/*
 * Message kind carrying one OnboardingStep, equal to another StepPicker only when both hold the
 * same step reference.
 */
package unnamed;

public final class StepPicker extends MessageKind
{
    public final OnboardingStep step;

    public StepPicker(final OnboardingStep step) {
        this.step = step;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StepPicker)) {
            return false;
        }
        return this.step == ((StepPicker)o).step;
    }

    @Override
    public final int hashCode() {
        // A null step would make hashCode throw, though equals still accepts it.
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "Picker(step=" + this.step + ")";
    }
}
