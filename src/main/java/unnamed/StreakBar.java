/*
 * Immutable value holding a day of week, a minute count and a today flag; equality, the hash and
 * the text form are all built from those three fields.
 */
package unnamed;

public final class StreakBar {
    public final int dayOfWeek;
    public final int minutes;
    public final boolean isToday;

    public StreakBar(int dayOfWeek, int minutes, boolean isToday) {
        this.dayOfWeek = dayOfWeek;
        this.minutes = minutes;
        this.isToday = isToday;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakBar)) {
            return false;
        }
        StreakBar streakBar = (StreakBar) obj;
        // All three fields must match, and an object of any other class is never equal, even when
        // it holds the same values.
        if (this.dayOfWeek != streakBar.dayOfWeek || this.minutes != streakBar.minutes || this.isToday != streakBar.isToday) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal bars always get equal hashes, because the hash uses only the same three fields
        // that equals compares.
        return Boolean.hashCode(this.isToday) + HashUtils.mixHash(this.minutes, Integer.hashCode(this.dayOfWeek) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringBuilders.appendIntPair(this.dayOfWeek, this.minutes, "StreakBar(dayOfWeek=", ", minutes=", ", isToday=").append(this.isToday).append(")").toString();
    }
}
