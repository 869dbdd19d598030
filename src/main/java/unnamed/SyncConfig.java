package unnamed;

/**
 * The vocabulary sync's change-key settings, as the table-signature combiner (SdkDispatcher kind 27)
 * reads them: from partialSyncThreshold words on, an unforced refresh keys on the word and review
 * counts in buckets of bucketSize instead of on their exact counts and checksums.
 */
public final class SyncConfig {
    /** The values are a guess: the tree names the two settings but sets them nowhere. */
    public static final SyncConfig DEFAULT = new SyncConfig(1000, 50);

    public final int partialSyncThreshold;
    public final int bucketSize;

    public SyncConfig(int partialSyncThreshold, int bucketSize) {
        this.partialSyncThreshold = partialSyncThreshold;
        this.bucketSize = bucketSize;
    }
}
