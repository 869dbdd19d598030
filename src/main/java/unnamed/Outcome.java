package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable value holding a mission report, whether the mission is done, and how many remain,
 * compared by all three fields. equals accepts a null report through Intrinsics.areEqual, but
 * hashCode calls report.hashCode() directly, so a non-null report is a precondition for hashing.
 */
public final class Outcome {
    public final boolean missionDone;
    public final int remaining;
    public final MissionQueuedReport report;

    public Outcome(MissionQueuedReport report, boolean missionDone, int remaining) {
        this.report = report;
        this.missionDone = missionDone;
        this.remaining = remaining;
    }

    public final boolean getMissionDone() {
        return this.missionDone;
    }

    public final int getRemaining() {
        return this.remaining;
    }

    public final MissionQueuedReport getReport() {
        return this.report;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Outcome)) {
            return false;
        }
        Outcome outcome = (Outcome) other;
        if (!Intrinsics.areEqual(this.report, outcome.report)) {
            return false;
        }
        if (this.missionDone != outcome.missionDone) {
            return false;
        }
        if (this.remaining != outcome.remaining) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The report hash is multiplied by 31, folded with missionDone by BoolHashCombiner, and
        // then the remaining hash is added.
        return Integer.hashCode(this.remaining) + BoolHashCombiner.combine(this.report.hashCode() * 31, 31, this.missionDone);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Outcome(report=");
        sb.append(this.report);
        sb.append(", missionDone=");
        sb.append(this.missionDone);
        sb.append(", remaining=");
        return StringBuilders.closeWithInt(this.remaining, ")", sb);
    }
}
