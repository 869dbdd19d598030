package unnamed;

/**
 * The native ad pool's settings as ThrottledSender reads them: how long a queued entry stays fresh,
 * how many entries the queue holds and whether the pool may request at all.
 */
public final class QueuePolicy {
    public final long maxAgeMs;
    public final int capacity;
    public final boolean enabled;

    public QueuePolicy(long maxAgeMs, int capacity, boolean enabled) {
        this.maxAgeMs = maxAgeMs;
        this.capacity = capacity;
        this.enabled = enabled;
    }
}
