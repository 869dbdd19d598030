/*
 * Immutable settings for an event store: a batch size for loads, a timeout for entering a critical
 * section, a per-row blob size cap, a total storage cap, and an age after which events are cleaned
 * up. DEFAULT supplies standard values. equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * The arguments follow constructor order: a load batch of 200, a 10000 ms timeout, 81920 bytes
     * (80 KiB) per row, 10485760 bytes (10 MiB) of storage, and 604800000 ms, which is 7 days.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 81920, 10485760L, 604800000L);
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;
    public final int criticalSectionEnterTimeoutMs;
    public final int loadBatchSize;

    /**
     * The parameter order differs from the field order, so positional calls must follow this
     * signature and not the field list.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, int maxBlobByteSizePerRow,
            long maxStorageSizeInBytes, long eventCleanUpAge) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low halves. Fields are then mixed
        // in the order storage, batch, timeout, clean-up age, blob size, with a multiplication by
        // 1000003 between each.
        int i = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs;
        i = i * 1000003;
        long age = this.eventCleanUpAge;
        return (i ^ (int) (age ^ (age >>> 32))) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return StringBuilders.appendIntAndClose(this.maxBlobByteSizePerRow, "}", sb);
    }
}
