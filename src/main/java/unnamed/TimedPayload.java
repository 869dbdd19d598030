/*
 * Pairs a boxed, possibly null timestamp with a byte array stored as given.
 */
package unnamed;

public final class TimedPayload {
    public final Long timestamp;

    public final byte[] payload;

    public TimedPayload(Long timestamp, byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
