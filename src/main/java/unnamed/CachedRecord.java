/*
 * Holds a keyed record with a retry count, an integer state and a creation time in milliseconds.
 * Its content is either passed in directly or produced on first read by a ValueSupplier2.
 * Subclasses supply getType and the byte form returned by toBytes.
 */
package unnamed;

public abstract class CachedRecord {
    private final String key;
    private int retryCount = 0;
    private int state = 0;
    private final long createdAt = System.currentTimeMillis();
    private ValueSupplier2 source = null;
    private Object content = null;

    public CachedRecord(String key, Object content) {
        this.key = key;
        this.content = content;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getState() {
        return this.state;
    }

    public abstract int getType();

    public String getKey() {
        return this.key;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public Object getContent() {
        // The supplier runs only while content is null. If it returns null, it runs again on the
        // next call; otherwise its result is kept and reused.
        if (this.content == null) {
            ValueSupplier2 valueSupplier = this.source;
            if (valueSupplier != null) {
                this.content = valueSupplier.supply();
            }
        }
        return this.content;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setState(int state) {
        this.state = state;
    }

    public abstract byte[] toBytes();

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Leaves content null, so the first getContent call fills it from source.
     */
    public CachedRecord(String key, ValueSupplier2 source) {
        this.key = key;
        this.source = source;
    }
}
