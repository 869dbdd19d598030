/*
 * Works out how much space one widget run needs along an axis by walking a graph of dependency
 * nodes. computeEarliest carries a position forward and keeps the largest result, while
 * computeLatest keeps the smallest. Both stop at a Source3 run and cross a run's own dimension
 * between its start and end. computeOffset picks a case by which ends of the run attach to the
 * container's run for that axis.
 */
package unnamed;

import java.util.ArrayList;

public final class SlackCalculator {
    public WidgetRun node = null;
    public final ArrayList nodes = new ArrayList();

    public SlackCalculator(WidgetRun run) {
        this.node = run;
    }

    /**
     * Smallest reachable position: each dependency on another run is explored at value plus its
     * margin. If node is its run's end, the walk also jumps to the start at value minus the
     * dimension, bounded by that position minus the start margin.
     */
    public static long computeLatest(DependencyNode node, long value) {
        WidgetRun run = node.run;
        if (run instanceof Source3) {
            return value;
        }
        ArrayList arrayList = node.dependencies;
        int size = arrayList.size();
        long min = value;
        for (int i = 0; i < size; i++) {
            Edge edge = (Edge) arrayList.get(i);
            if (edge instanceof DependencyNode) {
                DependencyNode dependent = (DependencyNode) edge;
                if (dependent.run != run) {
                    min = Math.min(min, computeLatest(dependent, dependent.margin + value));
                }
            }
        }
        DependencyNode start = run.start;
        DependencyNode end = run.end;
        if (node == end) {
            long position = value - run.getDimension();
            return Math.min(Math.min(min, computeLatest(start, position)), position - start.margin);
        }
        return min;
    }

    /**
     * Mirror of computeLatest using maximums. Example: a start node with no dependencies,
     * dimension 100, value 0 and end margin 8 gives position 100; the end node returns 100, and
     * max(0, 100, 92) is 100.
     */
    public static long computeEarliest(DependencyNode node, long value) {
        WidgetRun run = node.run;
        if (run instanceof Source3) {
            return value;
        }
        ArrayList arrayList = node.dependencies;
        int size = arrayList.size();
        long max = value;
        for (int i = 0; i < size; i++) {
            Edge edge = (Edge) arrayList.get(i);
            if (edge instanceof DependencyNode) {
                DependencyNode dependent = (DependencyNode) edge;
                if (dependent.run != run) {
                    max = Math.max(max, computeEarliest(dependent, dependent.margin + value));
                }
            }
        }
        DependencyNode start = run.start;
        DependencyNode end = run.end;
        if (node == start) {
            long position = run.getDimension() + value;
            return Math.max(Math.max(max, computeEarliest(end, position)), position - end.margin);
        }
        return max;
    }

    public final void addSegment(WidgetRun run) {
        this.nodes.add(run);
    }

    public final long computeOffset(ChannelPair channelPair, int i) {
        WidgetRun run = this.node;
        boolean endConnected = true;
        // A run is measured only on its own axis: an Item2 whose orientation equals i, an
        // AudioItem for axis 0, or a VideoItem2 for any other axis; anything else yields 0.
        if (run instanceof Item2) {
            if (((Item2) run).orientation != i) {
                return 0L;
            }
        } else if (i == 0) {
            if (!(run instanceof AudioItem)) {
                return 0L;
            }
        } else if (!(run instanceof VideoItem2)) {
            return 0L;
        }
        DependencyNode containerStart = (i == 0 ? channelPair.horizontalRun : channelPair.verticalRun).start;
        DependencyNode containerEnd = (i == 0 ? channelPair.horizontalRun : channelPair.verticalRun).end;
        DependencyNode runStart = run.start;
        DependencyNode runEnd = run.end;
        // contains records whether the run's start targets the container's start, and endConnected
        // whether its end targets the container's end; the four combinations pick the branch
        // below.
        boolean contains = runStart.targets.contains(containerStart);
        if (!runEnd.targets.contains(containerEnd)) {
            endConnected = false;
        }
        long dimension = run.getDimension();
        if (contains && endConnected) {
            long earliest = computeEarliest(runStart, 0L);
            long latest = computeLatest(runEnd, 0L);
            long endGap = earliest - dimension;
            int endMargin = runEnd.margin;
            // endGap gains the end margin only when that leaves it non-negative.
            if (endGap >= (-endMargin)) {
                endGap += endMargin;
            }
            long startSpace = (-latest) - dimension;
            int startMargin = runStart.margin;
            long startGap = startSpace - startMargin;
            if (startGap >= startMargin) {
                startGap -= startMargin;
            }
            ConstraintWidget constraintWidget = run.widget;
            // For an axis other than 0 or 1 the bias is -1, so gap stays 0.
            float chainBias = i == 0 ? constraintWidget.horizontalBias : i == 1 ? constraintWidget.verticalBias : -1.0f;
            float gap = 0.0f;
            if (chainBias > 0.0f) {
                // the total gap is truncated to a whole number before it is split by the bias
                gap = (long) ((endGap / (1.0f - chainBias)) + (startGap / chainBias));
            }
            // Adding 0.5 before the cast rounds half up for non-negative products. Example: bias
            // 0.5, endGap 10 and startGap 10 give gap (long)(20 + 20) = 40 and biasedStart
            // (long)(20.5) = 20.
            long biasedStart = (long) ((gap * chainBias) + 0.5f);
            long runDimension = biasedStart + dimension + (long) Measure.computeGap(1.0f, chainBias, gap, 0.5f);
            return runStart.margin + runDimension - runEnd.margin;
        }
        if (contains) {
            return Math.max(computeEarliest(runStart, runStart.margin), dimension + runStart.margin);
        }
        if (endConnected) {
            return Math.max(-computeLatest(runEnd, runEnd.margin), dimension + (-runEnd.margin));
        }
        long startMargin = runStart.margin;
        return startMargin + run.getDimension() + (-runEnd.margin);
    }
}
