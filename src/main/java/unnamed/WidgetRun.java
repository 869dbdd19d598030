/*
 * Base for one orientation of a widget's layout run in a dependency-graph solver: it owns start
 * and end position nodes and a dimension dependency, and subclasses supply resolution and
 * write-back. Static helpers map an anchor's target to the node it depends on. connect and
 * connectWithDimension wire target and dependent lists in both directions, and resolveCenter
 * places the run between two resolved targets after computing its size when needed.
 */
package unnamed;

public abstract class WidgetRun implements Edge {
    public SlackCalculator runGroup;
    public final DimensionDependency dimension = new DimensionDependency(this);
    /**
     * resolveCenter switches on this value, with cases 0 to 3 choosing how the size is computed.
     */
    public int orientation;
    /**
     * Only the value 3 lets resolveCenter compute the size itself.
     */
    public int dimensionBehavior;
    public boolean resolved = false;
    public int resolvedState = 0;
    public ConstraintWidget widget;
    public final DependencyNode startNode = new DependencyNode(this);
    public final DependencyNode endNode = new DependencyNode(this);
    public int runType = 1;

    public WidgetRun(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget;
    }

    /**
     * Links one way: the first node gains the second as a target and takes the margin, overwriting
     * any earlier one, and the second records the first as a dependent.
     */
    public static void connect(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.margin = i;
        dependencyNode2.dependents.add(dependencyNode);
    }

    public static DependencyNode getTargetNode(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor2.owner;
        // The anchor-type value maps 1 to horizontal start, 2 to vertical start, 3 to horizontal
        // end, 4 to vertical end and 5 to vertical baseline; anything else, or an unconnected
        // anchor, gives null.
        int i = StringUtils.ordinal(constraintAnchor2.anchorType);
        if (i != 1) {
            if (i == 2) {
                return constraintWidget.verticalRun.startNode;
            }
            if (i != 3) {
                if (i == 4) {
                    return constraintWidget.verticalRun.endNode;
                }
                if (i != 5) {
                    return null;
                }
                return constraintWidget.verticalRun.baseline;
            }
            return constraintWidget.horizontalRun.endNode;
        }
        return constraintWidget.horizontalRun.startNode;
    }

    public static DependencyNode getTargetNodeForOrientation(ConstraintAnchor constraintAnchor, int i) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget constraintWidget = constraintAnchor2.owner;
        // The orientation argument picks the run (0 horizontal, anything else vertical); values 1
        // and 2 give its start, 3 and 4 its end, and 5 or anything else gives null.
        WidgetRun widgetRun = i == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        int i2 = StringUtils.ordinal(constraintAnchor2.anchorType);
        if (i2 != 1 && i2 != 2) {
            if (i2 != 3 && i2 != 4) {
                return null;
            }
            return widgetRun.endNode;
        }
        return widgetRun.startNode;
    }

    /**
     * Besides the target, the node also depends on this run's own dimension and on the passed
     * dimension dependency, which receives the node as a dependent along with the margin factor.
     */
    public final void connectWithDimension(DependencyNode dependencyNode, DependencyNode dependencyNode2, int i, DimensionDependency dimensionDependency) {
        dependencyNode.targets.add(dependencyNode2);
        dependencyNode.targets.add(this.dimension);
        dependencyNode.marginFactor = i;
        dependencyNode.marginDependency = dimensionDependency;
        dependencyNode2.dependents.add(dependencyNode);
        dimensionDependency.dependents.add(dependencyNode);
    }

    public abstract void applyToWidget();

    public long getResolvedDimension() {
        DimensionDependency dimensionDependency = this.dimension;
        if (dimensionDependency.resolved) {
            // An unresolved dimension returns 0, so callers cannot tell it from a resolved size of
            // zero.
            return dimensionDependency.value;
        }
        return 0L;
    }

    public abstract void resolveRun();

    public abstract void updateLayout();
    
    public abstract boolean isResolvedState();
    
    // Limits a dimension by the widget's bounds for the given orientation.
    public final int getLimitedDimension(int i, int i2) {
        if (i2 == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int i3 = constraintWidget.maxWidth;
            int max = Math.max(constraintWidget.minWidth, i);
            // A maximum of 0 or less means no upper bound; with min 50 and max 200, 30 becomes 50
            // and 300 becomes 200.
            if (i3 > 0) {
                max = Math.min(i3, max);
            }
            if (max != i) {
                return max;
            }
        } else {
            ConstraintWidget constraintWidget2 = this.widget;
            int i4 = constraintWidget2.maxHeight;
            int max2 = Math.max(constraintWidget2.minHeight, i);
            if (i4 > 0) {
                max2 = Math.min(i4, max2);
            }
            if (max2 != i) {
                return max2;
            }
        }
        return i;
    }

    public final void resolveCenter(ConstraintAnchor constraintAnchor, ConstraintAnchor constraintAnchor2, int i) {
        DependencyNode targetNode = getTargetNode(constraintAnchor);
        DependencyNode targetNode2 = getTargetNode(constraintAnchor2);
        // Both anchors must be connected, since an unconnected one yields a null node and this
        // line throws.
        if (targetNode.resolved && targetNode2.resolved) {
            int margin = constraintAnchor.getMargin() + targetNode.value;
            int margin2 = targetNode2.value - constraintAnchor2.getMargin();
            // Start target 0, end target 400 and margins of 16 give positions 16 and 384 and an
            // available space of 368.
            int i2 = margin2 - margin;
            DimensionDependency dimensionDependency = this.dimension;
            if (!dimensionDependency.resolved && this.dimensionBehavior == 3) {
                int i3 = this.orientation;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 == 3) {
                                ConstraintWidget constraintWidget = this.widget;
                                boolean z = true;
                                WidgetRun horizontalRun = constraintWidget.horizontalRun;
                                WidgetRun widgetRun;
                                // Skipped when both runs size by ratio; otherwise the other
                                // orientation's resolved size is scaled by the widget ratio and
                                // rounded, so ratio 2 turns a width of 300 into a height of 150,
                                // and a height of 150 into a width of 300.
                                if (horizontalRun.dimensionBehavior != 3 || horizontalRun.orientation != 3 || ((widgetRun = constraintWidget.verticalRun).dimensionBehavior != 3 || widgetRun.orientation != 3)) {
                                    DependencyNode dependencyNode2 = (i == 0 ? constraintWidget.verticalRun : horizontalRun).dimension;
                                    if (!dependencyNode2.resolved) {
                                        z = false;
                                    }
                                    if (z) {
                                        float f = constraintWidget.dimensionRatio;
                                        dimensionDependency.resolve(i == 1 ? (int) ((dependencyNode2.value / f) + 0.5f) : (int) ((f * dependencyNode2.value) + 0.5f));
                                    }
                                }
                            }
                        } else {
                            ConstraintWidget constraintWidget3 = this.widget;
                            ConstraintWidget constraintWidget4 = constraintWidget3.parent;
                            if (constraintWidget4 != null) {
                                WidgetRun widgetRun2 = i == 0 ? constraintWidget4.horizontalRun : constraintWidget4.verticalRun;
                                DependencyNode dependencyNode3 = widgetRun2.dimension;
                                if (dependencyNode3.resolved) {
                                    float f2 = i == 0 ? constraintWidget3.widthPercent : constraintWidget3.heightPercent;
                                    // Takes the percent of the parent's size in the same
                                    // orientation, rounded and then limited: 0.5 of 400 gives 200.
                                    dimensionDependency.resolve(getLimitedDimension((int) ((dependencyNode3.value * f2) + 0.5f), i));
                                }
                            }
                        }
                    } else {
                        // Wrap size, limited by the bounds and capped at the available space.
                        dimensionDependency.resolve(Math.min(getLimitedDimension(dimensionDependency.wrapValue, i), i2));
                    }
                } else {
                    // Fills the available space, limited by the widget's bounds.
                    dimensionDependency.resolve(getLimitedDimension(i2, i));
                }
            }
            if (dimensionDependency.resolved) {
                if (dimensionDependency.value == i2) {
                    this.startNode.resolve(margin);
                    this.endNode.resolve(margin2);
                    return;
                }
                float f3 = i == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
                // When both anchors target the same node, the margins are dropped and the run is
                // centred with bias 0.5.
                if (targetNode == targetNode2) {
                    margin = targetNode.value;
                    margin2 = targetNode2.value;
                    f3 = 0.5f;
                }
                // The leftover space times the bias offsets the start: positions 16 and 384, size
                // 100 and bias 0.5 give start 150 and end 250.
                this.startNode.resolve((int) (margin + 0.5f + (((margin2 - margin) - dimensionDependency.value) * f3)));
                this.endNode.resolve(this.startNode.value + this.dimension.value);
            }
        }
    }
}
