/*
 * Holds the fixed description of one request. It wraps the given upstream in a new TrackedSource
 * and keeps the request spec, kind, cached value, mode, payload and time window. Each request also
 * gets its own id.
 */
package unnamed;

public abstract class AbstractRequest implements RequestTask
{
    public final TrackedSource source;
    public final RequestSpec dataSpec;
    public final int kind;
    public final CacheValue value;
    public final int mode;
    public final Object data;
    public final long startTime;
    public final long endTime;
    public final long id;
    
    public AbstractRequest(final UpstreamSource budgetTracker, final RequestSpec dataSpec, final int kind, final CacheValue value, final int mode, final Object data, final long startTime, final long endTime) {
        this.source = new TrackedSource(budgetTracker);
        this.dataSpec = dataSpec;
        this.kind = kind;
        this.value = value;
        this.mode = mode;
        this.data = data;
        this.startTime = startTime;
        this.endTime = endTime;
        // Each construction takes the next value from the shared atomic counter, so two requests
        // never get the same id, even when built on different threads.
        this.id = Listener.nextId.getAndIncrement();
    }
}
