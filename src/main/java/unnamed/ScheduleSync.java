package unnamed;

/**
 * Equality, hash and text depend only on version. The superclass is always built with 0.
 */
public final class ScheduleSync extends SyncRequest {
    public final int version;

    public ScheduleSync(int i) {
        super(0);
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleSync)) {
            return false;
        }
        ScheduleSync scheduleSync = (ScheduleSync) obj;
        return this.version == scheduleSync.version;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.version);
    }

    @Override
    public final String toString() {
        return StringUtils.wrapInt(this.version, "ScheduleSync(version=", ")");
    }
}
