/*
 * Value object for a week's streak: a day count, a goal in minutes and a list of bars, equal only
 * when all three match.
 */
package unnamed;

import java.util.ArrayList;

public final class StreakWeekSnapshot {

    public final long streakDays;

    public final int goalMinutes;

    public final ArrayList bars;

    public StreakWeekSnapshot(long streakDays, int goalMinutes, ArrayList arr) {
        this.streakDays = streakDays;
        this.goalMinutes = goalMinutes;
        this.bars = arr;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreakWeekSnapshot)) {
            return false;
        }
        StreakWeekSnapshot snapshot = (StreakWeekSnapshot) other;
        return this.streakDays == snapshot.streakDays && this.goalMinutes == snapshot.goalMinutes && this.bars.equals(snapshot.bars);
    }

    @Override
    public final int hashCode() {
        // Combines streakDays, then goalMinutes through HashUtils.combine, and adds the list's
        // hash; bars must be non-null or equals and hashCode throw.
        return this.bars.hashCode() + HashUtils.combine(this.goalMinutes, Long.hashCode(this.streakDays) * 31, 31);
    }

    @Override
    public final String toString() {
        return "StreakWeekSnapshot(streakDays=" + this.streakDays + ", goalMinutes=" + this.goalMinutes + ", bars=" + this.bars + ")";
    }
}
