/*
 * Immutable key made of a zone, an instant and a count, with value equality over all three so it
 * can key hash maps and sets.
 */
package unnamed;

import org.joda.time.Instant;

public final class CacheKey3 {
    public final ZoneRef zone;
    public final Instant timestamp;
    public final int count;

    public CacheKey3(ZoneRef zone, Instant timestamp, int count) {
        this.zone = zone;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        if(!(other instanceof CacheKey3)) {
            return false;
        }
        ZoneRef otherZone = ((CacheKey3)other).zone;
        Instant otherTimestamp = ((CacheKey3)other).timestamp;
        Instant ownTimestamp = this.timestamp;
        if(ownTimestamp == null) {
            if(otherTimestamp != null) {
                return false;
            }
        }
        else if(!ownTimestamp.equals(otherTimestamp)) {
            return false;
        }
        if(this.count != ((CacheKey3)other).count) {
            return false;
        }
        ZoneRef ownZone = this.zone;
        if(ownZone == null) {
            if(otherZone != null) {
                return false;
            }
        }
        else if(!ownZone.equals(otherZone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Instant timestamp = this.timestamp;
        int result = (((timestamp == null ? 0 : timestamp.hashCode()) + 0x1F) * 0x1F + this.count) * 0x1F;
        ZoneRef zone = this.zone;
        return result + (zone == null ? 0 : zone.hashCode());
    }
}
