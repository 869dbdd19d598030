package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a date-time string with a seconds count as a value that is equal only when both fields
 * match. The date-time may be null.
 */
public final class StreakSlot {
    public final String dateTime;
    public final long seconds;

    public StreakSlot(String dateTime, long seconds) {
        this.dateTime = dateTime;
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreakSlot)) {
            return false;
        }
        StreakSlot streakSlot = (StreakSlot) other;
        if (!Intrinsics.areEqual(this.dateTime, streakSlot.dateTime)) {
            return false;
        }
        if (this.seconds != streakSlot.seconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String dateTime = this.dateTime;
        // A null date-time hashes as 0, so for example (null, 5) gives Long.hashCode(5) = 5.
        return Long.hashCode(this.seconds) + ((dateTime == null ? 0 : dateTime.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "StreakSlot(dateTime=" + this.dateTime + ", seconds=" + this.seconds + ")";
    }
}
