/*
 * NotiLane subtype that carries a single version number.
 */
package unnamed;

/**
 * Equality, hash and text depend only on version.
 */
public final class ScheduleSync extends NotiLane {
    public final int version;

    public ScheduleSync(int version) {
        this.version = version;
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
        // Two separately created instances with the same version are equal and share a hash code,
        // so they match as map keys or set members.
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
