/*
 * Immutable pair of a Boolean and a long duration, with value equality, and with a toString that
 * formats the duration through Node2.
 */
package unnamed;

public final class TimedValue4 {
    public final Boolean value;
    public final long duration;

    public TimedValue4(Boolean obj, long j) {
        this.value = obj;
        this.duration = j;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue4)) {
            return false;
        }
        TimedValue4 timedValue = (TimedValue4) obj;
        // Values are compared with equals, so a null value throws NullPointerException here;
        // durations are compared through Node2.equalsDuration rather than ==.
        return this.value.equals(timedValue.value) && Node2.equalsDuration(this.duration, timedValue.duration);
    }

    @Override
    public final int hashCode() {
        Boolean obj = this.value;
        WidgetWordStore widgetWordStore = Node2.companion;
        // The value's hash times 31 plus the duration's Long hash; for example, true (1231) with
        // duration 0 gives 38161.
        return Long.hashCode(this.duration) + (obj.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimedValue(value=" + this.value + ", duration=" + ((Object) Node2.durationToString(this.duration)) + ')';
    }
}
