/*
 * Value wrapper holding one non-null StepModel as a StepBase, printed as Step(step=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StepState extends StepBase {
    public final StepModel step;

    public StepState(StepModel step) {
        super();
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {return true;}
        if (!(obj instanceof StepState)) {
            return false;
        }
        StepState other = (StepState) obj;
        // Reference comparison: two states match only when they hold the same StepModel instance,
        // and hashCode stays consistent because identical references hash alike.
        return this.step == other.step;
    }

    @Override
    public final int hashCode() {
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "Step(step=" + this.step + ")";
    }
}
