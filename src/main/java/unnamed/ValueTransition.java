/*
 * Transition step holding a target plus a start value and an end value, each paired with its own
 * target list. applyStart pushes the start value and then the end value to the target, skipping
 * either one when it is null. accept hands the step to the visitor's visit method.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueTransition extends BaseTransition {
    public final Object endValue;
    public final ArrayList endTargets;

    public final Object startValue;

    public final ArrayList startTargets;

    public final TransitionTarget target;

    public ValueTransition(TransitionTarget target, Object startValue, ArrayList startTargets, Object endValue, ArrayList endTargets) {
        this.target = target;
        this.startValue = startValue;
        this.startTargets = startTargets;
        this.endValue = endValue;
        this.endTargets = endTargets;
    }

    @Override
    public final void applyStart(final TransitionVisitor visitor) {
        final TransitionTarget target = this.target;
        Object startValue = this.startValue;
        if (startValue != null) {
            target.applyValue(startValue, this.startTargets, null);
        }
        Object endValue = this.endValue;
        if (endValue != null) {
            target.applyValue(endValue, this.endTargets, null);
        }
    }

    @Override
    public final void accept(TransitionVisitor visitor) {
        visitor.visit(this);
    }
}
