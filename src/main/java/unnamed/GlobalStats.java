/*
 * Value object for word-learning totals: how many are learned, the overall total, and a per-level
 * LevelCounts breakdown. equals compares learned, total and levels in that order. hashCode and
 * toString build on shared HashUtils and StringBuilders helpers, so any change to these fields
 * must be mirrored in all three methods.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalStats {
    public final int learned;
    public final int total;
    public final LevelCounts levels;

    public GlobalStats(int learned, int total, LevelCounts levels) {
        this.learned = learned;
        this.total = total;
        this.levels = levels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalStats)) {
            return false;
        }
        GlobalStats other = (GlobalStats) obj;
        if (this.learned != other.learned) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        return Intrinsics.areEqual(this.levels, other.levels);
    }

    @Override
    public final int hashCode() {
        // levels must be non-null here, although equals tolerates null through areEqual.
        return this.levels.hashCode() + HashUtils.combine(this.total, Integer.hashCode(this.learned) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.startWithTwoInts(this.learned, this.total, "GlobalStats(learned=", ", total=", ", levels=").append(this.levels).append(")").toString();
    }
}
