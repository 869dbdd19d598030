/*
 * Value object holding one event's timestamp, type, and app, device, log and rollouts parts in
 * final fields, with field-by-field equality, a matching hash and a readable string form. Log and
 * rollouts may be null; type, app and device are dereferenced without a null check in equals and
 * hashCode.
 */
package unnamed;

public final class EventData extends Event {
    public final long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventLog log;
    public final EventRollouts rollouts;

    public EventData(long timestamp, String type, EventApp app, EventDevice device, EventLog log, EventRollouts rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
        this.rollouts = rollouts;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Event) {
            EventData that = (EventData) (Event) o;
            // Type, app and device are compared with equals; a null log or rollouts equals only
            // another null.
            return this.timestamp == that.timestamp
                    && this.type.equals(that.type)
                    && this.app.equals(that.app)
                    && this.device.equals(that.device)
                    && (this.log == null ? that.log == null : this.log.equals(that.log))
                    && (this.rollouts == null ? that.rollouts == null : this.rollouts.equals(that.rollouts));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from 1; the long
        // timestamp contributes its high and low 32 bits XORed, so timestamp 1 gives 0 ^ 1 = 1.
        h$ *= 1000003;
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= app.hashCode();
        h$ *= 1000003;
        h$ ^= device.hashCode();
        h$ *= 1000003;
        // Null log and rollouts hash as 0, matching equals, which treats two nulls as equal.
        h$ ^= (log == null) ? 0 : log.hashCode();
        h$ *= 1000003;
        h$ ^= (rollouts == null) ? 0 : rollouts.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "Event{"
                + "timestamp=" + timestamp + ", "
                + "type=" + type + ", "
                + "app=" + app + ", "
                + "device=" + device + ", "
                + "log=" + log + ", "
                + "rollouts=" + rollouts
                + "}";
    }
}
