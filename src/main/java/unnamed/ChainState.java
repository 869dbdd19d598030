/*
 * A plain mutable record. The origin widget, the int style and the wrap-content flag are fixed at
 * construction. The indexes, weight, flags and target widgets start at their defaults (0, false or
 * null) and are written by other code.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainState {
    public final ConstraintWidget origin;
    public final int style;
    public final boolean wrapContent;
    public int lastIndex;
    public int firstIndex;
    public float weight = 0;
    public boolean isVertical;
    public boolean isHorizontal;
    public boolean isLast;
    public boolean isFirst;
    public ConstraintWidget baselineTarget;
    public ConstraintWidget bottomTarget;
    public ConstraintWidget topTarget;
    public ConstraintWidget endTarget;
    public ConstraintWidget startTarget;
    public ConstraintWidget centerTarget;
    public ArrayList visibleChildren;

    public ChainState(ConstraintWidget constraintWidget, int i10, boolean z10) {
        this.origin = constraintWidget;
        this.style = i10;
        this.wrapContent = z10;
    }
}
