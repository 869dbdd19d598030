/*
 * Base for requests that carry a sequence number, passing its other arguments to AbstractRequest
 * with a fixed 1 in the third slot; subclasses report whether they are exhausted.
 */
package unnamed;

public abstract class BaseRecord extends AbstractRequest {
    public final long sequenceNumber;

    public BaseRecord(RequestWrapper requestWrapper, DataSpec dataSpec, CacheValue earOptions, int i, Object obj, long j, long j3, long j6) {
        super(requestWrapper, dataSpec, 1, earOptions, i, obj, j, j3);
        // Throws NullPointerException when earOptions is null, although super has already received
        // it.
        earOptions.getClass();
        this.sequenceNumber = j6;
    }

    public abstract boolean isExhausted();

    public long getNextSequenceNumber() {
        long j = this.sequenceNumber;
        // -1 stays -1 instead of becoming 0; 5 gives 6.
        if (j != -1) {
            return j + 1;
        }
        return -1L;
    }
}
