/*
 * Each node is one cache node in a chain of zone lookups, each covering times from its startMillis
 * onward. A query is handed to the next node (the parent field) whenever the time is at or past
 * that node's start, so the chain must run in ascending start order. Each node fills its name and
 * offsets lazily from the zone, evaluated at its own start, and reuses them for every time in its
 * range.
 */
package unnamed;

/**
 * 单个 ZoneRef 自某起始时刻起的缓存节点；时刻不早于下一节点的起点时交给下一节点处理。
 */
public final class CachedZoneInfo {

    public final ZoneRef zone;
    public final long startMillis;
    /**
     * Integer.MIN_VALUE marks "not computed yet" for both offset fields.
     */
    public int cachedOffset = Integer.MIN_VALUE;
    public int cachedStandardOffset = Integer.MIN_VALUE;
    public String cachedName;

    public CachedZoneInfo parent;

    public CachedZoneInfo(SourceZone zone, long startMillis) {
        this.startMillis = startMillis;
        this.zone = zone;
    }

    public final String nameAt(long millis) {
        CachedZoneInfo parent = this.parent;
        // A time earlier than this node's startMillis is not rejected; it gets this node's values.
        if (parent != null && millis >= parent.startMillis) {
            return parent.nameAt(millis);
        }
        if (cachedName == null) {
            // The lookup uses startMillis, not millis, so all times that stay on this node share
            // one cached name.
            cachedName = zone.getName(startMillis);
        }
        return cachedName;
    }

    public final int offsetAt(long millis) {
        CachedZoneInfo parent = this.parent;
        if (parent != null && millis >= parent.startMillis) {
            return parent.offsetAt(millis);
        }
        if (cachedOffset == Integer.MIN_VALUE) {
            cachedOffset = zone.getOffset(startMillis);
        }
        return cachedOffset;
    }

    public final int standardOffsetAt(long millis) {
        CachedZoneInfo parent = this.parent;
        if (parent != null && millis >= parent.startMillis) {
            return parent.standardOffsetAt(millis);
        }
        if (cachedStandardOffset == Integer.MIN_VALUE) {
            cachedStandardOffset = zone.getStandardOffset(startMillis);
        }
        return cachedStandardOffset;
    }

}
