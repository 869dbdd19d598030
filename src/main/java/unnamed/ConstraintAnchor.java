/*
 * Models one side of a layout widget that can be tied to a target anchor with a margin. Back-links
 * are kept in the target's dependents set, so each anchor knows which anchors point at it. connect
 * adds this anchor to the target's set, and reset removes it and drops the set once it is empty.
 * Solver helpers walk the dependents to feed their widgets into a linear system, and resolve
 * stores a final value that getResolvedValue reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import util.FileUtils;

public final class ConstraintAnchor {
    public final int anchorType;
    public Array2 solverVariable;
    public ConstraintAnchor target;
    public final ConstraintWidget owner;
    public boolean resolved = false;
    public int resolvedValue = 0;
    public HashSet dependents = null;

    public int margin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin was set, so getMargin falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;

    public ConstraintAnchor(ConstraintWidget constraintWidget, int i) {
        this.owner = constraintWidget;
        this.anchorType = i;
    }

    /**
     * A null target clears the anchor instead of connecting it; otherwise the target's dependents
     * set is created on demand before this anchor joins it.
     */
    public final void connect(ConstraintAnchor constraintAnchor, int i, int i2) {
        if (constraintAnchor == null) {
            reset();
            return;
        }
        this.target = constraintAnchor;
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.margin = i;
        this.goneMargin = i2;
    }

    public final void addDependentsToSolver(int i, LinearSystem linearSystem, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                // Passes each dependent's owning widget, not the anchor, with the same index, list
                // and system; a widget with several dependent anchors is passed once per anchor.
                FileUtils.addToSolver(((ConstraintAnchor) it.next()).owner, i, arrayList, linearSystem);
            }
        }
    }

    public final int getResolvedValue() {
        if (this.resolved) {
            return this.resolvedValue;
        }
        return 0;
    }

    /**
     * Yields 0 when the owner's visibility is 8, and uses goneMargin only when it is set and the
     * target's widget has visibility 8. Example: margin 16 and goneMargin 4 give 4 against a
     * target at visibility 8, and 16 otherwise.
     */
    public final int getMargin() {
        ConstraintAnchor constraintAnchor;
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        if (i == Integer.MIN_VALUE || (constraintAnchor = this.target) == null || constraintAnchor.owner.visibility != 8) {
            return this.margin;
        }
        return i;
    }

    public final boolean isAnyDependentResolved() {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ConstraintAnchor constraintAnchor = (ConstraintAnchor) it.next();
                ConstraintWidget widget = constraintAnchor.owner;
                int type = constraintAnchor.anchorType;
                // The anchor on the opposite side of the dependent's widget.
                ConstraintAnchor opposite;
                // Maps the dependent's anchor type to the opposite side: ordinal 1 to right, 2 to
                // bottom, 3 to left and 4 to top; an ordinal outside 0 to 8 throws AssertionError.
                switch (EnumValues.ordinal(type)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        opposite = null;
                        break;
                    case 1:
                        opposite = widget.right;
                        break;
                    case 2:
                        opposite = widget.bottom;
                        break;
                    case 3:
                        opposite = widget.left;
                        break;
                    case 4:
                        opposite = widget.top;
                        break;
                    default:
                        throw new AssertionError(StringUtils2.typeName(type));
                }
                if (opposite.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Also forgets this anchor's own dependents set and clears the resolved state, so
     * getResolvedValue returns 0 until resolve is called again.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.resolvedValue = 0;
    }

    /**
     * Creates the solver variable on first use and resets that same object afterwards, so repeated
     * passes reuse one instance.
     */
    public final void ensureSolverVariable() {
        Array2 array2 = this.solverVariable;
        if (array2 == null) {
            this.solverVariable = new Array2(1);
        } else {
            array2.reset();
        }
    }

    public final void resolve(int i) {
        this.resolvedValue = i;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + StringUtils2.typeName(this.anchorType);
    }
}
