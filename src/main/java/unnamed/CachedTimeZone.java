/*
 * Caches time-zone lookups for a wrapped BaseZone by splitting time into periods of 2^32
 * milliseconds (about 49.7 days), keyed by an instant's upper 32 bits. getNameKey, getOffset and
 * getStandardOffset all go through getInfo. On a miss, getInfo builds a chain of CachedZoneInfo
 * entries for that period and stores its head in a fixed-size slot array indexed by masking.
 * Transition queries skip the cache and go straight to the base zone. Equality and hashing depend
 * only on the wrapped zone, so two wrappers with different cache contents still compare equal.
 */
package unnamed;

public final class CachedTimeZone extends ki2 {

    private static final long serialVersionUID = 5472298452022250685L;

    public static final int CACHE_MASK;

    static {
        Integer integer = null;
        try {
            // If reading the system property is refused, the SecurityException is swallowed and
            // integer stays null, so the default of 512 slots is used.
            integer = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException ex) {
        }
        int size;
        if (integer == null) {
            size = 512;
        } else {
            // Rounds the requested size up to a power of two by counting the bits in size-1, so
            // 100 gives i=99, j=7 and size 128, while exactly 128 stays 128; a value of 1 or below
            // leaves j=0 and gives a single slot.
            int i = integer - 1;

            int j = 0;
            while (i > 0) {
                j++;
                i >>= 1;
            }
            // Ensure size is a power of 2.
            size = 1 << j;
        }
        // The mask needs a power-of-two size; with 512 slots it is 511, and ANDing with it keeps
        // any period number in the range 0..511.
        CACHE_MASK = size - 1;
    }

    public final BaseZone baseZone;

    /**
     * Holds one chain head per slot, with length CACHE_MASK+1; slots stay empty until their first
     * lookup.
     */
    public final transient CachedZoneInfo[] slots;

    public CachedTimeZone(BaseZone zone) {
        super(zone.id);
        slots = new CachedZoneInfo[CACHE_MASK + 1];
        baseZone = zone;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CachedTimeZone) {
            final CachedTimeZone otherZone = (CachedTimeZone) object;
            final BaseZone baseZone = otherZone.baseZone;
            return this.baseZone.equals(baseZone);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return baseZone.hashCode();
    }

    @Override
    public final String getNameKey(long instant) {
        return getInfo(instant).nameAt(instant);
    }

    @Override
    public final int getOffset(long instant) {
        return getInfo(instant).offsetAt(instant);
    }

    @Override
    public final int getStandardOffset(long instant) {
        return getInfo(instant).standardOffsetAt(instant);
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextTransition(long instant) {
        return baseZone.nextTransition(instant);
    }

    @Override
    public final long previousTransition(long instant) {
        return baseZone.previousTransition(instant);
    }

    public final CachedZoneInfo getInfo(long millis) {
        // The upper 32 bits number the period; every instant in the same 2^32 ms block shares this
        // value.
        final int millisEpoch = (int) (millis >> 32);
        final CachedZoneInfo[] slots = this.slots;
        final CachedZoneInfo info = slots[millisEpoch & CACHE_MASK];
        // A slot can hold a different period whose number has the same low bits, so a hit also
        // needs the stored start to fall in the same period.
        if (info == null || (int) (info.startMillis >> 32) != millisEpoch) {
            // Clears the low 32 bits to get the first millisecond of the period; periodEnd is its
            // last millisecond.
            long oldMillis = millis & ~0xffffffffL;
            final BaseZone zone = baseZone;
            final CachedZoneInfo infoBase = new CachedZoneInfo(zone, oldMillis);
            final long periodEnd = 0xffffffffL | oldMillis;
            CachedZoneInfo chain = infoBase;
            // Link every transition that falls inside this period after the head entry.
            while (true) {
                long next = zone.nextTransition(oldMillis);
                // Stops when the zone reports no later transition, which is when nextTransition
                // returns its own argument, or when the next one falls after this period.
                if (next == oldMillis || next > periodEnd) {
                    break;
                }
                chain = chain.parent = new CachedZoneInfo(zone, next);
                oldMillis = next;
            }

            // Replaces whatever chain held this slot before, so colliding periods evict each
            // other.
            slots[millisEpoch & CACHE_MASK] = infoBase;
            return infoBase;
        }
        return info;
    }
}
